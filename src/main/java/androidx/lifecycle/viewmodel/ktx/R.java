package androidx.lifecycle.viewmodel.ktx;

/**
 * ResIDs used by the generated .java file.
 */
public final class R {
  private R() {}
  public static final class id {
  public static final int view_tree_view_model_store_owner = 0x7f0a14dc;

  private id() {}
  }}
