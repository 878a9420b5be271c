/*
 * Lazily builds one Room database, named after the current process, and hands it or its StatDao to
 * callers. The first getDatabase call constructs the holder under a class lock, and later calls
 * read the volatile instance without locking. Each accessor measures its own elapsed time and
 * prints it when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
    /**
     * Volatile so that a thread seeing a non-null instance also sees its fully built database
     * field.
     */
    private static volatile StatDatabaseHolder instance;
    private final StatDatabase database;

    private StatDatabaseHolder() {
        Context context = ServiceLocator.getModule(AppConfig3.class).getContext();
        String processName = AppUtils3.getProcessName(context);
        // Falls back to the package name when no process name is found, so dbName is never built
        // from null.
        if (processName == null) {
            processName = context.getPackageName();
        }
        // Rewrites the process name with two regex replacements and then adds a fixed prefix, so
        // the file name depends on the calling process.
        String dbName = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String namePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        dbName = namePrefix + dbName;
        this.database = Room.databaseBuilder(context, StatDatabase.class, dbName).build();
    }

    public static StatDatabase getDatabase() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                try {
                    // This second null check is needed because another thread may have built the
                    // holder while this one waited for the lock.
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                } catch (Throwable e) {
                    long costTime = System.currentTimeMillis() - start;
                    if (costTime > 1712480024764L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        StatDatabase statDatabase = instance.database;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1712480024764L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statDatabase;
    }

    public static StatDao getStatDao() {
        long start = System.currentTimeMillis();
        // Goes through getDatabase, so the first DAO request also triggers database construction.
        StatDao dao = getDatabase().statDao();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1712480024764L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dao;
    }
}
