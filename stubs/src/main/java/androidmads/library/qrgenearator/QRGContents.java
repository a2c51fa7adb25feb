// Stands in for androidmads.library.qrgenearator.QRGContents of the QRGenearator library (not served by any
// registry).
package androidmads.library.qrgenearator;

public class QRGContents {

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
