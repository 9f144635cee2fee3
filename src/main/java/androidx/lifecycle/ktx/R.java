package androidx.lifecycle.ktx;

/**
 * ResIDs used by the generated .java file.
 */
public final class R {
  private R() {}
  public static final class id {
  public static final int view_tree_lifecycle_owner = 0x7f0a14da;

  private id() {}
  }}
