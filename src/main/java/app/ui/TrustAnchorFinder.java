package app.ui;

import java.security.cert.X509Certificate;

/** 根据给定证书查找对应的证书 */
public interface TrustAnchorFinder {
    /**
     * 在受信任证书中查找可匹配给定证书的锚点。
     * @param certificate 待校验证书
     * @return 找到的锚点证书
     */
    X509Certificate findAnchor(X509Certificate certificate);
}
