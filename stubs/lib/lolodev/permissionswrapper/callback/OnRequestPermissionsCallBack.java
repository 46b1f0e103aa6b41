// Stand-in for permissionswrapper's OnRequestPermissionsCallBack: the outcome of a permission
// request.
package lolodev.permissionswrapper.callback;

public interface OnRequestPermissionsCallBack {

    void onGrant();

    void onDenied(String permission);
}
