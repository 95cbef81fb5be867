/*
 * Builds, on the first call, a list of eight white-noise entries, each pairing a title with a
 * mipmap icon and a raw audio resource, and keeps it in a static field. Later calls return that
 * same list object, so any change a caller makes to it is seen by every later caller.
 */
package app.core;

import com.prilania.new_tool_sleep_2149.entitys.WhiteNoiseEntity;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

public class WhiteNoiseList {
    public static List<WhiteNoiseEntity> cachedList;

    public static List<WhiteNoiseEntity> getWhiteNoiseList() {
        // Once built, the list is returned as is; nothing here rebuilds or clears it.
        if (cachedList != null) {
            return cachedList;
        }

        cachedList = new ArrayList<>();

        // A fresh entity is created for each sound so every list element is a distinct object; the
        // reused variable only points at the newest one.
        WhiteNoiseEntity item = new WhiteNoiseEntity();
        item.setTitle("下雨音");
        item.setResIcon(R.mipmap.aa_bzy_ic1);
        item.setRawRes(R.raw.raining);
        cachedList.add(item);

        item = new WhiteNoiseEntity();
        item.setTitle("小猫音");
        item.setResIcon(R.mipmap.aa_bzy_ic5);
        item.setRawRes(R.raw.cat);
        cachedList.add(item);

        item = new WhiteNoiseEntity();
        item.setTitle("海浪音");
        item.setResIcon(R.mipmap.aa_bzy_ic6);
        item.setRawRes(R.raw.wave);
        cachedList.add(item);

        item = new WhiteNoiseEntity();
        item.setTitle("小鸟音");
        item.setResIcon(R.mipmap.aa_bzy_ic7);
        item.setRawRes(R.raw.bird);
        cachedList.add(item);

        item = new WhiteNoiseEntity();
        item.setTitle("吹风音");
        item.setResIcon(R.mipmap.i02);
        item.setRawRes(R.raw.windy);
        cachedList.add(item);

        item = new WhiteNoiseEntity();
        item.setTitle("大钟音");
        item.setResIcon(R.mipmap.i03);
        item.setRawRes(R.raw.clock);
        cachedList.add(item);

        item = new WhiteNoiseEntity();
        item.setTitle("汽车音");
        item.setResIcon(R.mipmap.i04);
        item.setRawRes(R.raw.car);
        cachedList.add(item);

        item = new WhiteNoiseEntity();
        item.setTitle("气泡音");
        item.setResIcon(R.mipmap.i01);
        item.setRawRes(R.raw.bubble);
        cachedList.add(item);

        // Entries keep insertion order, so list positions run rain, cat, waves, birds, wind,
        // clock, car, bubbles.
        return cachedList;
    }
}
