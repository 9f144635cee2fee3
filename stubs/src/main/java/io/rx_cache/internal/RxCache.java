// Stand-in for RxCache 1.x (not served by the registry): only what this project calls.
package io.rx_cache.internal;

import io.rx_cache.DynamicKey;
import io.rx_cache.LifeCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import rx.Observable;

/**
 * Builds a proxy of a provider interface. Each provider method takes the loader Observable (first
 * Observable argument) and an optional DynamicKey. A stored value that has not outlived the
 * method's @LifeCache is emitted instead of subscribing to the loader; otherwise the loader's
 * values are emitted and the last one is written to a file under the persistence directory.
 * Without @LifeCache an entry never expires.
 */
public final class RxCache {
    private final File cacheDirectory;
    private final GsonSpeaker speaker;

    private RxCache(File cacheDirectory, GsonSpeaker speaker) {
        this.cacheDirectory = cacheDirectory;
        this.speaker = speaker;
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory, GsonSpeaker speaker) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory == null");
            }
            if (speaker == null) {
                throw new IllegalArgumentException("speaker == null");
            }
            return new RxCache(cacheDirectory, speaker);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return cached(method, args);
        };
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, handler);
    }

    /** File content: first line the expiry time in ms (0 = never), then the value as JSON. */
    private Observable<Object> cached(Method method, Object[] args) {
        Observable<Object> loader = null;
        String key = "";
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Observable && loader == null) {
                    loader = castObservable((Observable<?>) arg);
                } else if (arg instanceof DynamicKey) {
                    key = String.valueOf(((DynamicKey) arg).getDynamicKey());
                }
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable argument");
        }
        Type valueType = valueType(method);
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? 0 : life.timeUnit().toMillis(life.duration());
        File file = new File(cacheDirectory, method.getName() + "_" + sha1(key));
        Observable<Object> source = loader;

        return Observable.defer(() -> {
            Object stored = read(file, valueType);
            if (stored != null) {
                return Observable.just(stored);
            }
            return source.doOnNext(value -> write(file, value, lifeMillis));
        });
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> castObservable(Observable<?> observable) {
        return (Observable<Object>) observable;
    }

    /** The T of the method's Observable<T> return type. */
    private static Type valueType(Method method) {
        Type returnType = method.getGenericReturnType();
        if (returnType instanceof ParameterizedType) {
            return ((ParameterizedType) returnType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private Object read(File file, Type type) {
        if (!file.isFile()) {
            return null;
        }
        try {
            String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int newline = content.indexOf('\n');
            if (newline < 0) {
                return null;
            }
            long expiresAt = Long.parseLong(content.substring(0, newline).trim());
            if (expiresAt != 0 && System.currentTimeMillis() > expiresAt) {
                file.delete();
                return null;
            }
            return speaker.fromJson(content.substring(newline + 1), type);
        } catch (IOException | RuntimeException e) {
            // An unreadable entry is treated as missing.
            file.delete();
            return null;
        }
    }

    private void write(File file, Object value, long lifeMillis) {
        if (value == null) {
            return;
        }
        long expiresAt = lifeMillis == 0 ? 0 : System.currentTimeMillis() + lifeMillis;
        try {
            cacheDirectory.mkdirs();
            String content = expiresAt + "\n" + speaker.toJson(value);
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            // Failing to store only means the next call loads again.
            file.delete();
        }
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
