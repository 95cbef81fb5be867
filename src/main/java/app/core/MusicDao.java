/*
 * Declares the music table operations that MusicDao_Impl carries out with SQL. Each count argument
 * goes to SQL LIMIT. A negative count returns every matching row, and zero returns none.
 */
package app.core;

import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;

import java.util.List;

public interface MusicDao {
    void insertMusic(List<MusicEntity> list);

    void updateMusic(List<MusicEntity> list);

    List<MusicEntity> getAllMusic();

    int getCount();

    // 按入库顺序取前 count 条
    List<MusicEntity> queryMusicList(int count);

    // 随机取 count 条
    List<MusicEntity> queryLimit(int count);

    // 标题(title/title1)含 tag 的全部音乐
    List<MusicEntity> getMusicListByType(String tag);

    // 标题(title/title1)含 tag 的前 count 条
    List<MusicEntity> findMusicByTag(String tag, int count);

    // 按播放次数(数值)从高到低取 count 条
    List<MusicEntity> getTopMusic(int count);
}
