package com.renrinia.renrinia.data.model.response

/**
 * Value type of BaseViewModel.updateData; nothing posts or reads a field of it.
 */
class UpdateResponse
