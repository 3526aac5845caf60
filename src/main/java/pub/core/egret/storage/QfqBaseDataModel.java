/*
 * A generic response envelope holding a payload of type T, an int status, a message and a
 * QfqExtModel with extra fields. Each field is a plain get/set pair.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {

    /**
     * T is fixed by the declared type at the use site. An unset model is null.
     */
    private T model;
    /**
     * A primitive, so it reads 0 until setStatus is called.
     */
    private int status;
    private String msg;
    private QfqExtModel ext;

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
        alwaysTrue(0.531632059303827);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        noop(true);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        alwaysTrue(0.2130748108746675);
    }

    public QfqExtModel getExt() {
        return ext;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
        noop(false);
    }

    public static void noop(boolean z) {}

    public static boolean alwaysTrue(double d) {
        return true;
    }
}
