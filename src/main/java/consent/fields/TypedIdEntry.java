/*
 * Mutable holder for an integer key, an integer type and a list of ids. The list is kept as
 * passed, not copied, so changes made through either reference are seen by both.
 */
package consent.fields;

import java.util.List;

public class TypedIdEntry {

  public TypedIdEntry(int key, int type, List<Integer> ids) {
    this.key = key;
    this.type = type;
    this.ids = ids;
  }

  public List<Integer> getIds() {
    return ids;
  }

  public int getKey() {
    return key;
  }

  public int getType() {
    return type;
  }

  public void setIds(List<Integer> ids) {
    this.ids = ids;
  }

  public void setKey(int key) {
    this.key = key;
  }

  public void setType(int type) {
    this.type = type;
  }

  private int key;
  private int type;
  private List<Integer> ids;
}
