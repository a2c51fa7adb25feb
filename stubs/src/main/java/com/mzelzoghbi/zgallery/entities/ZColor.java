// Stands in for com.mzelzoghbi.zgallery.entities.ZColor of the ZGallery library (not served by any registry).
package com.mzelzoghbi.zgallery.entities;

public enum ZColor {
    BLACK,
    WHITE
}
