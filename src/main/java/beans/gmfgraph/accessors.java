/*
 * Pairs an accessor string with a figure string as a plain mutable holder. Both start null, and
 * each setter stores whatever value it is given, null included.
 */
package beans.gmfgraph;

public class accessors {
    private String accessor; // accessor属性String
    private String figure; // figure属性String

    public String getAccessor() {
        return accessor;
    }

    public void setAccessor(String accessor) {
        this.accessor = accessor;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }
}
