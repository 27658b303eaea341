/*
 * Downloads an image URL into Glide's cache on the running thread, blocking until it finishes. It
 * then logs the elapsed time and the file path.
 */
package app.ui;

import com.bumptech.glide.Glide;

import java.io.File;

public final class ImageDownloadTask implements Runnable {
   public final AdEvent loader;
   public final String imageUrl;

   public ImageDownloadTask(AdEvent loader, String imageUrl) {
      this.loader = loader;
      this.imageUrl = imageUrl;
   }

   @Override
   public final void run() {
      try {
         long startTime = System.currentTimeMillis();
         // get() blocks until the 300 by 300 download completes; the loader must also be a BaseAd2
         // for the cast to succeed.
         File file = Glide.with(((BaseAd2)this.loader).getContext()).downloadOnly().load(this.imageUrl).submit(300, 300).get();
         AppUtils.logDev("[SpecialInteractionManger] startActivityImageDownload.  cost: " + (System.currentTimeMillis() - startTime) + " ， filePath = " + file.getPath());
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }
}
