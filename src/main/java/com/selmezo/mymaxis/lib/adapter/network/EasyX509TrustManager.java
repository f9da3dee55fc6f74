/*
 * Wraps the first X509TrustManager produced by a TrustManagerFactory for the platform's default
 * algorithm, initialised with the supplied key store. Client and server chain checks go straight
 * to it, and their CertificateExceptions propagate unchanged. Factory errors surface as
 * IllegalStateException, so construction either yields a usable delegate or fails.
 */
package com.selmezo.mymaxis.lib.adapter.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class EasyX509TrustManager implements X509TrustManager {

	private final X509TrustManager standardTrustManager;

	// Delegates all checks to the platform trust manager built from the given key store
	public EasyX509TrustManager(KeyStore keyStore) {
		X509TrustManager found = null;
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null key store makes the factory fall back to the platform's default trust
			// material.
			factory.init(keyStore);
			// A factory can return several managers; the first X509 one is kept and the rest are
			// ignored.
			for (TrustManager trustManager : factory.getTrustManagers()) {
				if (trustManager instanceof X509TrustManager) {
					found = (X509TrustManager) trustManager;
					break;
				}
			}
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		// Reached when the factory offered no X509 manager, so the class never holds a null
		// delegate.
		if (found == null) {
			throw new IllegalStateException("No X509TrustManager available");
		}
		standardTrustManager = found;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		standardTrustManager.checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
		standardTrustManager.checkServerTrusted(chain, authType);
	}

	/**
	 * Returns a new empty array on each call rather than the delegate's issuer list.
	 */
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}
}
