// Stand-in for me.weyye.hipermission:library's PermissionItem, written for this project.
// The app only constructs it; HiPermission reads Permission and PermissionName.
package me.weyye.hipermission;

import java.io.Serializable;

public class PermissionItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String PermissionName;
    public String Permission;
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
