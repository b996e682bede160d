/*
 * Describes one navigation menu entry: its label, an int image reference, the class it targets,
 * and whether it is currently selected.
 */
package co.cyrevik.goldenpaddy.model;

public class NavItem {

    public String menuName;
    public int menuImage;
    public Class menuClass;
    public boolean isSelected = false;

    public NavItem() {
    }

    public NavItem(String menuName, int menuImage, Class menuClass) {
        this.menuName = menuName;
        this.menuImage = menuImage;
        this.menuClass = menuClass;
    }
}
