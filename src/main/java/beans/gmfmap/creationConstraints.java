/*
 * Holds a sourceEnd object and a targetEnd object side by side. Both start null, and each setter
 * replaces its field with the reference given, null included.
 */
package beans.gmfmap;

public class creationConstraints {
    private sourceEnd sourceEnd; // sourceEnd属性SourceEnd
    private targetEnd targetEnd; // targetEnd属性TargetEnd

    public beans.gmfmap.sourceEnd getSourceEnd() {
        return sourceEnd;
    }

    public void setSourceEnd(beans.gmfmap.sourceEnd sourceEnd) {
        this.sourceEnd = sourceEnd;
    }

    public beans.gmfmap.targetEnd getTargetEnd() {
        return targetEnd;
    }

    public void setTargetEnd(beans.gmfmap.targetEnd targetEnd) {
        this.targetEnd = targetEnd;
    }
}
