/*
 * Prints a sample of R resource ids, one per line, as each name followed by its value in
 * zero-padded eight-digit hex.
 */
import com.google.android.gms.R;

public class ResourceIds
{
  public static void main(String[] args)
  {
    show("R.string.app_name", R.string.app_name);
    show("R.layout.main", R.layout.main);
    show("R.id.ptSubmit", R.id.ptSubmit);
    show("R.color.common_action_bar_splitter", R.color.common_action_bar_splitter);
    show("R.attr.cameraZoom", R.attr.cameraZoom);
    // Prints the attribute id stored in the array at the cameraZoom index, not the index itself.
    show("R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]", R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]);
  }

  private static void show(String name, int id)
  {
    System.out.printf("%s = 0x%08x%n", name, id);
  }
}
