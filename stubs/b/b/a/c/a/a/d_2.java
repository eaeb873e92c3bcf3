// Stand-in for Play Core's update options: the update type, with its builder a_2.
package b.b.a.c.a.a;

public class d_2 {
    private final int type;

    private d_2(int type) {
        this.type = type;
    }

    public static a_2 d(int type) {
        return new a_2(type);
    }

    public int c() {
        return type;
    }

    public static final class a_2 {
        private final int type;

        a_2(int type) {
            this.type = type;
        }

        /** Whether asset packs may be deleted to make room; nothing here holds any. */
        public a_2 b(boolean allowAssetPackDeletion) {
            return this;
        }

        public d_2 a() {
            return new d_2(type);
        }
    }
}
