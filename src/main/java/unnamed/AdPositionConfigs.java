/*
 * Holds a list of ad position entries with enabled and backup flags; each entry pairs a position
 * config bean with a position type and tags and can wrap them in a holder.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdPositionConfigs {
   public boolean enabled;
   public List<PositionConfigItem> positions;
   public boolean isBackup;

   public static class PositionConfigItem {
      public PositionConfigBean config;
      public int adPositionType;
      public List<String> tags;

      /**
       * Writes adPositionType into the item's own config bean, so the bean is changed in place,
       * and sets the holder's enabled flag from the argument; config must be non-null.
       */
      public PositionConfigHolder buildAdConfig(boolean enabled) {
         long l = System.currentTimeMillis();
         PositionConfigHolder adConfig = new PositionConfigHolder();
         adConfig.setConfig(this.config);
         this.config.setAdPositionType(this.adPositionType);
         adConfig.enabled = enabled;
         long end = System.currentTimeMillis() - l;
         if (end > 1712480025062L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return adConfig;
      }

      @Override
      public String toString() {
         long l = System.currentTimeMillis();
         // Concatenates config, type and tags between separators; a null config or tags list
         // appears as the text null.
         String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tags + StringDecoder.decode(new byte[]{}, new byte[]{});
         long end = System.currentTimeMillis() - l;
         if (end > 1712480025062L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return s;
      }
   }
}
