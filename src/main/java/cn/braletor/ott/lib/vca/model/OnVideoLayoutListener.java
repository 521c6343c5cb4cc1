/*
 * Interface whose implementer supplies video width, height, progress and started state on request.
 */
package cn.braletor.ott.lib.vca.model;

public interface OnVideoLayoutListener {

    int videoWidth();

    int videoHeight();

    long progress();

    boolean isStart();
}
