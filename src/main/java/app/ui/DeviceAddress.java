/*
 * Reads the device's hardware (MAC) address from the network interfaces the JVM reports, in two
 * ways. getFirstMacAddress takes the first interface with a non-empty hardware address, while
 * getLocalMacAddress uses the interface that owns the first non-loopback IPv4 address. Both render
 * the bytes as colon-separated upper-case hex pairs and return null instead of throwing when the
 * lookup fails. Each method first offers the call to PatchProxy.
 */
package app.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class DeviceAddress {
   public static ChangeQuickRedirect changeQuickRedirect;
   public static String macAddress;

   public static String getFirstMacAddress() {
      // A patch registered in changeQuickRedirect may supply the result, in which case the scan
      // below is skipped.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 2356, new Class[0], String.class);
      if (proxyResult.isSupported) {
         return (String)proxyResult.result;
      } else {
         String primaryMac = null;

         Enumeration interfaces;
         try {
            interfaces = NetworkInterface.getNetworkInterfaces();
         } catch (SocketException e) {
            e.printStackTrace();
            // A failed listing is treated like having no interfaces, so the method returns null.
            interfaces = null;
         }

         if (interfaces == null) {
            return null;
         } else {
            do {
               if (!interfaces.hasMoreElements()) {
                  return primaryMac;
               }

               NetworkInterface addr = (NetworkInterface)interfaces.nextElement();

               try {
                  primaryMac = formatMacAddress(addr.getHardwareAddress());
               } catch (SocketException e) {
                  e.printStackTrace();
               }
            } while(primaryMac == null);

            return primaryMac;
         }
      }
   }

   public static String getLocalMacAddress() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 2355, new Class[0], String.class);
      if (proxyResult.isSupported) {
         return (String)proxyResult.result;
      } else {
         String mac = null;

         try {
            InetAddress ip = null;

            try {
               Enumeration en = NetworkInterface.getNetworkInterfaces();

               ip = null;

               while (en.hasMoreElements()) {
                  Enumeration enumIpAddr = ((NetworkInterface)en.nextElement()).getInetAddresses();

                  // Pick the first non-loopback IPv4 address.
                  while (enumIpAddr.hasMoreElements()) {
                     ip = (InetAddress)enumIpAddr.nextElement();
                     if (!ip.isLoopbackAddress() && !ip.getHostAddress().contains(":")) {
                        break;
                     }

                     // Resetting to null means ip is non-null after the inner loop only when a
                     // matching address was found, and the check below uses that to end the outer
                     // loop.
                     ip = null;
                  }

                  if (ip != null) {
                     break;
                  }
               }
            } catch (SocketException e) {
               e.printStackTrace();
            }

            // If no address matched, or the interface has no hardware address, this line throws,
            // and the outer catch leaves mac as null.
            byte[] hardwareAddress = NetworkInterface.getByInetAddress(ip).getHardwareAddress();
            StringBuilder besb = new StringBuilder();
            int i = 0;

            while(true) {
               if (i >= hardwareAddress.length) {
                  mac = besb.toString().toUpperCase();
                  break;
               }

               if (i != 0) {
                  besb.append(':');
               }

               // Masking with 255 turns the signed byte into the range 0 to 255, and a single hex
               // digit is padded, so 0x0A becomes "0a" and then "0A" after toUpperCase.
               String str = Integer.toHexString(hardwareAddress[i] & 255);
               if (str.length() == 1) {
                  str = "0" + str;
               }

               besb.append(str);
               ++i;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return mac;
      }
   }

   /**
    * Appends each byte with %02X plus a colon, then deletes the trailing colon. For example,
    * {0x00, 0x1A} builds "00:1A:" and returns "00:1A". Null or empty input returns null.
    */
   public static String formatMacAddress(byte[] macBytes) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{macBytes}, (Object)null, changeQuickRedirect, true, 2357, new Class[]{byte[].class}, String.class);
      if (proxyResult.isSupported) {
         return (String)proxyResult.result;
      } else if (macBytes != null && macBytes.length != 0) {
         StringBuilder macStrBuilder = new StringBuilder();
         int sbLen = macBytes.length;

         for(int i = 0; i < sbLen; ++i) {
            byte macByte = macBytes[i];
            macStrBuilder.append(String.format("%02X:", Byte.valueOf(macByte)));
         }

         if (macStrBuilder.length() > 0) {
            macStrBuilder.deleteCharAt(macStrBuilder.length() - 1);
         }

         return macStrBuilder.toString();
      } else {
         return null;
      }
   }
}
