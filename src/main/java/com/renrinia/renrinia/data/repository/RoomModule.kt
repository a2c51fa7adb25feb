/*
 * Koin module that builds one Room database singleton and exposes each of its five DAOs as a
 * singleton resolved from that database.
 */
package com.renrinia.renrinia.data.repository

import android.content.Context
import androidx.room.Room
import com.renrinia.renrinia.data.repository.local.BoboDatabase
import org.koin.dsl.module

val roomModule = module {
    single {
        getInstanceDatabase(get())
    }
    single {
        get<BoboDatabase>().accountEntityDao()
    }
    single {
       get<BoboDatabase>().announcementDao()
    }
    single {
        get<BoboDatabase>().hotelDao()
     }
    single {
        get<BoboDatabase>().voucherDao()
     }
    single {
        get<BoboDatabase>().paymentDao()
     }
}

private fun getInstanceDatabase(context: Context): BoboDatabase {
    // Uses the application context so the database is not tied to a shorter-lived context;
    // destructive fallback wipes stored data when the schema changes without a migration.
    return Room.databaseBuilder(
        context.applicationContext,
        BoboDatabase::class.java, "boboDatabase.db"
    ).fallbackToDestructiveMigration().build()
}
