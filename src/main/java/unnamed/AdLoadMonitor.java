/*
 * Gives a group of ad loaders a common placement id and session number so their reports can be
 * tied together. The session number is drawn once when the monitor is built. reportLoaded captures
 * the placement id from the first loader whose position id matches a fixed value, then copies both
 * values onto each matching loader it is handed. propagateToChain walks a waterfall's loader chain
 * and copies the same pair onto every matching loader. reportLoaded should see a matching loader
 * first, because until then the placement id is null and propagateToChain copies null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadMonitor {
   private String adPlacementId = null;
   /**
    * Drawn once per monitor, so every loader stamped by this instance carries the same session
    * value, turned into text when it is stamped.
    */
   private int sessionId = IdGenerator.generateRandomNumber();

   public AdLoadMonitor(String source) {
      LogUtil.debugChunked(
         null, StringDecoder.decode(new byte[0], new byte[0]) + source + StringDecoder.decode(new byte[0], new byte[0]) + this.sessionId
      );
   }

   public void reportLoaded(AdLoader loader) {
      long start = System.currentTimeMillis();
      // A null loader is skipped: nothing is captured and nothing is stamped.
      if (loader == null) {
         long duration = System.currentTimeMillis() - start;
         if (duration > 1712480025181L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
         }
      } else {
         if (StringDecoder.decode(new byte[0], new byte[0]).equals(loader.getPositionId())) {
            // the first matching loader supplies the id shared by the rest
            if (this.adPlacementId == null) {
               this.adPlacementId = loader.getPlacementId();
               LogUtil.debugChunked(
                  null,
                  StringDecoder.decode(new byte[0], new byte[0])
                     + loader.getPositionId()
                     + StringDecoder.decode(new byte[0], new byte[0])
                     + this.sessionId
                     + StringDecoder.decode(new byte[0], new byte[0])
                     + this.adPlacementId
               );
            }

            // Runs for every matching loader, not only the first, so later loaders receive the id
            // captured from the earlier one.
            loader.sharedPlacementId = this.adPlacementId;
            loader.sharedSessionId = String.valueOf(this.sessionId);
         }

         long duration = System.currentTimeMillis() - start;
         if (duration > 1712480025181L) {
            System.out.println(duration + StringDecoder.decode(new byte[0], new byte[0]));
         }
      }
   }

   public void propagateToChain(AdWaterfall waterfall, String source) {
      long start = System.currentTimeMillis();
      LogUtil.debugChunked(
         null,
         StringDecoder.decode(new byte[0], new byte[0])
            + source
            + StringDecoder.decode(new byte[0], new byte[0])
            + this.sessionId
            + StringDecoder.decode(new byte[0], new byte[0])
            + this.adPlacementId
      );

      // Follows the chain from firstLoader through getNextLoader until it reaches null; a null
      // waterfall gives zero iterations.
      for (AdLoader loader = waterfall != null ? waterfall.firstLoader : null; loader != null; loader = loader.getNextLoader()) {
         // A loader without a source counts as having no position id, so it never matches and
         // keeps its shared fields unchanged.
         String placementId = loader.getSource() != null ? loader.getPositionId() : null;
         if (StringDecoder.decode(new byte[0], new byte[0]).equals(placementId)) {
            loader.sharedPlacementId = this.adPlacementId;
            loader.sharedSessionId = String.valueOf(this.sessionId);
         }
      }

      long finishDuration = System.currentTimeMillis() - start;
      if (finishDuration > 1712480025181L) {
         System.out.println(finishDuration + StringDecoder.decode(new byte[0], new byte[0]));
      }
   }
}
