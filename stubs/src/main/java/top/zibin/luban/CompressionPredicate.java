// Stand-in for Luban (not served by the registry): only what this project calls.
package top.zibin.luban;

/** Decides per path whether an image is compressed; rejected paths are handed back unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
