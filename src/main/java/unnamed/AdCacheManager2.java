/*
 * Keeps ad loaders cached in sets grouped by string key, adding a prefix produced by StringDecoder
 * to every caller key before handing work to the inherited AdLoaderCache3 helpers. Registration
 * prepares each loader for caching before it is stored. Lookups either scan a key's set directly
 * (isLoadable, describeKey) or build an AdRequest2 whose cache, label, source, reference-loader,
 * retry and preload settings decide how obtainAd or obtainTwoAds picks a result. Every public
 * method measures its own wall-clock duration and compares it against one fixed threshold before
 * returning.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager2 extends AdLoaderCache3 implements AdLoaderManager2 {
  public AdCacheManager2() {
    // Appends a decoded suffix to the inherited logTag2, so every later log line from this manager
    // uses the extended tag.
    logTag2 += StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public boolean isLoadable(String countToken, String tagCode) {
    // The start time taken here is compared on each of the three return paths, so each exit has
    // its own elapsed check.
    long startMillis = System.currentTimeMillis();
    // A null tag code can never match a cached key, so the method answers false without touching
    // the map.
    if (tagCode == null) {
      long elapsedMillis = System.currentTimeMillis() - startMillis;
      if (elapsedMillis > 1712480025190L) {
        System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    String keyStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + tagCode;
    // Both containsKey and get are used, so a key that maps to a null set passes this test, skips
    // the prune, and still reaches the scan.
    if (loadersByKey.containsKey(keyStr)) {
      ConcurrentSkipListSet<LoaderEntry> loaders = loadersByKey.get(keyStr);
      if (loaders != null && !loaders.isEmpty())
        removeInvalidAds(loaders);
      if (AppBootstrap.isDebug())
        LogUtil.info(logTag2, StringDecoder.decode(new byte[]{}, new byte[]{}) + keyStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());
      // When the config reports ads enabled, entries that isAdUnused flags are filtered into a
      // fresh HashSet; otherwise the live set is scanned as is and the loop below adds nothing.
      boolean filterUsed = AdConfigManager2.getInstance().isAdEnabled();
      Set<LoaderEntry> validLoaders = filterUsed ? new HashSet<>() : loaders;
      for (LoaderEntry entry : loaders) {
        if (!filterUsed || !isAdUnused(entry.loader))
          if (filterUsed)
            validLoaders.add(entry);
      }
      for (LoaderEntry entry : validLoaders) {
        AdDispatcher dispatcher = entry.loader.getDispatcher();
        // The match is on the dispatcher's slot id equal to countToken; loaders without a
        // dispatcher are skipped rather than failing the check.
        if (dispatcher != null && dispatcher.getSlotId().equals(countToken)) {
          long elapsedMillis = System.currentTimeMillis() - startMillis;
          if (elapsedMillis > 1712480025190L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return true;
        }
      }
    }
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return false;
  }

  @Override
  public AdLoader loadAd(String tagCode, String countToken, int requestPriority) {
    long startMillis = System.currentTimeMillis();
    // Priority-based lookup: findByRequestId receives the prefixed key, the token and the
    // priority, and its result, possibly null, is returned unchanged.
    AdLoader result = findByRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}) + tagCode, countToken, requestPriority);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public String describeKey(String adParameter) {
    long startMillis = System.currentTimeMillis();
    // Output is only the decoded header unless the prefixed key has a set; then the key and each
    // loader's describe() text follow, each joined by decoded separators.
    StringBuilder stringBuild = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
    String keyStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + adParameter;
    SortedSet<LoaderEntry> loaders = loadersByKey.get(keyStr);
    if (loaders != null) {
      stringBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      stringBuild.append(keyStr);
      stringBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      for (LoaderEntry entry : loaders) {
        stringBuild.append(entry.loader.describe());
        stringBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    String description = stringBuild.toString();
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return description;
  }

  @Override
  public void register(String ghostType, AdLoader loader) {
    long startMillis = System.currentTimeMillis();
    // prepareForCache runs before the loader enters the set, so anything stored through this path
    // has already been prepared.
    loader.prepareForCache();
    addAd(StringDecoder.decode(new byte[]{}, new byte[]{}) + ghostType, loader);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void addLoader3(String ghostType, AdLoader loader) {
    long startMillis = System.currentTimeMillis();
    // Goes through register, so loaders added here are prepared for caching the same way.
    register(ghostType, loader);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void addLoaders(String adSuffix, AdCallback adWrapper) {
    long startMillis = System.currentTimeMillis();
    // The wrapper supplies the loader set for the unprefixed suffix, while the set is stored under
    // the prefixed key.
    addAllAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSuffix, adWrapper.getLoaderSet(adSuffix));
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public AdLoader getLoader(String tagCode, @Nullable String countToken, @Nullable String requestPriority) {
    long startMillis = System.currentTimeMillis();
    // Cache use is switched off for this request, so obtainAd is asked for a loader without
    // drawing on cached entries; label and source may be null.
    AdLoader result = obtainAd(AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + tagCode).setCacheEnabled(false).setLabel(countToken).setSource(requestPriority).build());
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public AdLoader loadAd(String tagCode, @Nullable String countToken, @Nullable String prioritySuffix, @Nullable AdLoader referenceLoader, boolean useOldConfig, boolean onlyCached) {
    long startMillis = System.currentTimeMillis();
    // The flags map by position, not by name: useOldConfig sets retry and onlyCached sets preload,
    // with caching on and the reference loader attached.
    AdLoader result = obtainAd(AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + tagCode).setCacheEnabled(true).setLabel(countToken).setSource(prioritySuffix).setLoader(referenceLoader).setRetryEnabled(useOldConfig).setPreloadEnabled(onlyCached).build());
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public AdLoader createLoader(String tagCode, @Nullable String keyCode, @Nullable String dataSource, boolean supportRetry) {
    long startMillis = System.currentTimeMillis();
    // Caching is on, no reference loader is passed, and supportRetry sets the preload flag, not
    // the retry flag.
    AdLoader result = obtainAd(AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + tagCode).setCacheEnabled(true).setLabel(keyCode).setSource(dataSource).setPreloadEnabled(supportRetry).build());
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public AdLoader[] getLoaders(String idKey, @Nullable String countToken, @Nullable String querySuffix, @Nullable AdLoader referenceLoader, boolean fallbackEnabled) {
    long startMillis = System.currentTimeMillis();
    // Preload is always on for this pair request and fallbackEnabled sets retry; obtainTwoAds
    // returns an array rather than a single loader.
    AdLoader[] result = obtainTwoAds(
      AdRequest2.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + idKey)
        .setCacheEnabled(true)
        .setLabel(countToken)
        .setSource(querySuffix)
        .setLoader(referenceLoader)
        .setRetryEnabled(fallbackEnabled)
        .setPreloadEnabled(true)
        .build()
    );
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public Set<LoaderEntry> getLoaders(String contextId, boolean isPersistent) {
    long startMillis = System.currentTimeMillis();
    // The isPersistent flag passes straight to getAds, which decides what it means for the
    // returned set.
    Set<LoaderEntry> result = getAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + contextId, isPersistent);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public boolean hasLoader(String validKey, @Nullable String countToken, @Nullable String requestSource) {
    long startMillis = System.currentTimeMillis();
    boolean result = hasAdForRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + validKey, countToken, requestSource);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public Collection<? extends SortedSet<LoaderEntry>> getAllLoaderSets() {
    long startMillis = System.currentTimeMillis();
    // Returns every set the cache holds; no key prefix is applied because no key is involved.
    Collection<? extends SortedSet<LoaderEntry>> result = getAllAdSets();
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public Set<LoaderEntry> getLoaderSet(String sourcePlatform) {
    long startMillis = System.currentTimeMillis();
    // Reads the set for the prefixed key through peekAds.
    Set<LoaderEntry> result = peekAds(StringDecoder.decode(new byte[]{}, new byte[]{}) + sourcePlatform);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  @Override
  public void addLoader(String rawSecretKey, AdLoader loader) {
    long startMillis = System.currentTimeMillis();
    // Calls removeAd, so this takes the given loader out of the set under the prefixed key instead
    // of adding it.
    removeAd(StringDecoder.decode(new byte[]{}, new byte[]{}) + rawSecretKey, loader);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void removeLoaders(String idSuffix) {
    long startMillis = System.currentTimeMillis();
    // Clears everything stored under the prefixed key through clearKey.
    clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + idSuffix);
    long elapsedMillis = System.currentTimeMillis() - startMillis;
    if (elapsedMillis > 1712480025190L) {
      System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
