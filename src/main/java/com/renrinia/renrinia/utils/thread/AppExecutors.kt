/*
 * Hands out one shared executor for disk work, so every caller of diskIO feeds the same single
 * thread and tasks run in the order they were queued.
 */
package com.renrinia.renrinia.utils.thread

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Disk work runs on one background thread, so queued clear-then-insert tasks never interleave.
 */
class AppExecutors {

    private val diskIO: Executor = Executors.newSingleThreadExecutor()

    fun diskIO(): Executor = diskIO
}
