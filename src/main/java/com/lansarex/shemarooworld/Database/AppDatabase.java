package com.lansarex.shemarooworld.Database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.AnalyticsDao;
import app.dao.DownloadDao;
import app.dao.DownloadUpdateDao;
import app.dao.LayoutSchemeDao;
import app.dao.PlayListDao;
import app.dao.RecentSearchDao;

/**
 * The app's Room database (schema 41, built by AppDatabase_Impl). One instance per process.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    /**
     * Builds the shared instance on first use from the application context. With no migrations
     * registered, an older schema is dropped and created anew.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract DownloadDao downloadDao();

    public abstract DownloadUpdateDao downloadUpdateDao();

    public abstract AnalyticsDao analyticsDao();

    public abstract PlayListDao playListDao();

    public abstract RecentSearchDao recentSearchDao();

    public abstract LayoutSchemeDao layoutSchemeDao();
}
