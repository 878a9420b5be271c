package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdChainLoader2 extends AdWaterfall implements Observer {

  public static final int DEFAULT_MODE = 1;

  public boolean loading;
  public boolean backupRequired;
  public AdWaterfall parentWaterfall;
  public boolean reloadEnabled;
  private boolean allowFallback;
  public BackupWaterfall backupWaterfall;
  public boolean hasFailed;
  private boolean finishCalled = false;

  private void startLoad2(final AdLoader loader) {
    long it = System.currentTimeMillis();
    this.hasFailed = true;
    LogUtil.infoWithFile(logTag,
      this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);

    prepareLoad(loader);

    long ete = System.currentTimeMillis() - it;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void warmUpLoader(AdLoader loader) {
    long etb = System.currentTimeMillis();
    loader.setPreloading(true);

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void handleFailure() {
    long etb = System.currentTimeMillis();
    Placement placement = this.placement;
    if (placement != null) {
      placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.logPrefix);
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    LogUtil.infoWithFile(logTag, sb.toString(), logToFile);
    AdListener5 adListener = this.adListener;
    if (adListener != null) {
      adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void logLoadedAd() {
    long etb = System.currentTimeMillis();
    AdLoader adLoader = pollLoader();
    Placement placement = this.placement;
    if (placement != null && adLoader != null) {
      placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdInfo().getId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSourceType());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement.getSummary());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.logPrefix);
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    sb.append(adLoader != null ? adLoader.getPositionId() : "");
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    LogUtil.infoWithFile(logTag, sb.toString(), logToFile);
    AdListener5 adListener = this.adListener;
    if (adListener != null) {
      adListener.onAdLoaded();
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void refreshState() {
    long etb = System.currentTimeMillis();
    LogUtil.debugChunked(logTag, this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{}));
    boolean allowReload = this.reloadEnabled || isReloadAllowed();
    boolean noParent = this.parentWaterfall == null;
    boolean backupMissing = this.backupRequired && this.backupWaterfall == null;
    AdWaterfall backup = this.backupWaterfall;
    boolean backupDone = backup != null && (backup.isCompleted() || this.backupWaterfall.destroyed);
    boolean needRestore = noParent || backupMissing || backupDone;

    LogUtil.debugChunked(logTag, this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowReload
      + StringDecoder.decode(new byte[]{}, new byte[]{}) + needRestore);
    if (allowReload && needRestore) {
      getAdService().loadAd(this.adPosition);
      LogUtil.debugChunked(logTag, this.logPrefix
        + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void prepareLoad(final AdLoader loader) {
    long adLoader = System.currentTimeMillis();
    if (loader != null) {
      this.loadLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      markLoaderFailed(loader);
    }

    this.loading = false;
    this.succeeded = false;
    this.allowFallback = true;
    if (this.autoStartSub) {
      startLoading2();
    } else {
      scheduleNextLoad();
    }

    long ete = System.currentTimeMillis() - adLoader;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  // False as soon as a loader in the chain is unfinished or succeeded; walks at most 25 loaders.
  private boolean checkLoaderChain() {
    long etb = System.currentTimeMillis();
    AdLoader loader = this.firstLoader;
    int loopNo = 25;
    while (loader != null && loopNo > 0) {
      if (loader.loadFinished) {
        if (loader.loadSucceeded) {
          long ete = System.currentTimeMillis() - etb;
          if (ete > 1712480025154L) {
            System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return false;
        }
        loopNo--;
        loader = loader.getNextLoader();
      } else {
        long ete = System.currentTimeMillis() - etb;
        if (ete > 1712480025154L) {
          System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    }

    if (loopNo == 0
      && LogUtil.isLogEnabled()) {
      LogUtil.debugWithThrowable(logTag,
        this.logPrefix
        + StringDecoder.decode(new byte[]{}, new byte[]{}),
        new Throwable());
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return true;
  }

  private void notifyLoaderLoaded(AdLoader loader) {
    long adController = System.currentTimeMillis();
    LogUtil.infoWithFile(logTag,
      this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{})
      + loader.getPositionId()
      + StringDecoder.decode(new byte[]{}, new byte[]{}),
      logToFile);
    AdListener5 adListener = this.adListener;
    if (adListener != null) {
      adListener.onAdLoaded();
    }

    long ete = System.currentTimeMillis() - adController;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void handleEvent(EventRecord eventRecord) {
    long adController = System.currentTimeMillis();
    setMinPrice(eventRecord.value);

    long ete = System.currentTimeMillis() - adController;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void logLoadedAdSummary() {
    long etb = System.currentTimeMillis();
    AdLoader loader = pollLoader();
    Placement placement = this.placement;
    if (placement != null && loader != null) {
      placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdInfo().getId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceType());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement.getSummary());
      this.placement.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.logPrefix);
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    sb.append(loader != null ? loader.getPositionId() : "");
    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

    LogUtil.infoWithFile(logTag, sb.toString(), logToFile);
    AdListener5 adListener = this.adListener;
    if (adListener != null) {
      adListener.onAdLoaded();
    }

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void finishLoading() {
    long etb = System.currentTimeMillis();
    if (this.finishCalled) {
      long ete = System.currentTimeMillis() - etb;
      if (ete > 1712480025154L) {
        System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    LogUtil.info(logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (this.firstLoader == null) {
      long ete = System.currentTimeMillis() - etb;
      if (ete > 1712480025154L) {
        System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    AdLoader adLoader = pickBestLoader();
    if (adLoader == null) {
      long ete = System.currentTimeMillis() - etb;
      if (ete > 1712480025154L) {
        System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    AdLoader loader = this.firstLoader;
    while (loader != null) {
      if (loader != adLoader
        && loader.isPrepared()) {
        if (loader.isLoading()) {
          loader.notifyWinner(adLoader);
        } else if (loader.loadFinished) {
          if (loader.loadSucceeded) {
            loader.notifyWinner(adLoader);
          }
        }
      }
      loader = loader.getNextLoader();
    }

    setLoadingState(false);
    deliverLoader(adLoader);
    LogUtil.info(logTag,
      this.logPrefix
      + StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.finishCalled = true;

    long ete = System.currentTimeMillis() - etb;
    if (ete > 1712480025154L) {
      System.out.println(ete + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
