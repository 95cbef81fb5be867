/*
 * Declares the bulk insert and the full read of cover rows, which CoverDao_Impl carries out.
 */
package app.core;

import com.prilania.new_tool_sleep_2149.entitys.CoverEntity;

import java.util.List;

public interface CoverDao {
    void insertCovers(List<CoverEntity> list);

    List<CoverEntity> getAllCovers();
}
