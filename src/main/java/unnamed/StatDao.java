package unnamed;

import androidx.room.Dao;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * Room DAO of the statistics table; its SQL is in the generated StatDaoImpl.
 */
@Dao
public interface StatDao {

    void insert(Stat t);

    void insertAll(List<Stat> t);

    void deleteAll();

    void clearAll();

    void deleteByKeys(List<String> ids);

    void deleteByIds(List<String> ids);

    /**
     * Row count of the statistics table, as an int.
     */
    int count();

    List<Stat> getAll();
}
