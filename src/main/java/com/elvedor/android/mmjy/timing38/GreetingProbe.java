/*
 * Defines one private int, mixState, which each instance method XORs with a fixed mask before a
 * single fixed step. That step is one of four: failing with a wrapped exception, printing a
 * verdict on three wall-clock readings, returning a fresh Date, or spinning an empty ten-pass
 * loop. The static greet methods print "Hello" and ignore both their argument and the field. XOR
 * is order-independent and self-inverse, so the field reflects only the parity of calls to each
 * method.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class GreetingProbe {
    /**
     * Begins at 0; all masks are below 0x80, so mixState stays in the range 0 to 0x7f and XOR
     * cannot overflow it.
     */
    private int mixState;

    /**
     * Static, so it runs without an instance and cannot reach mixState; args is never read, so
     * null is accepted.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Of the three reads, start is taken first, the backward test uses the second, and the equal
     * test uses a third taken only if the backward test fails. If the clock moves forward between
     * reads, the last message is printed.
     */
    void checkClock6() {
        mixState ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        // From 0 this makes 0x0a; the XOR stays even though the next statements always end in an
        // exception.
        mixState ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets this compile without a throws clause; the caught
            // Exception, with message "Failed", is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
        mixState ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure11() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet12(String[] args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        // 0x37 is shared with spin14, so one call of each cancels.
        mixState ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure15() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet16(String[] args) {
        System.out.println("Hello");
    }

    void checkClock17() {
        // Same mask 0x29 as throwFailure34, so a call of each leaves mixState unchanged.
        mixState ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure18() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call allocates a new Date for the present moment; 0x21 here matches checkClock23, so
     * those two together cancel in mixState.
     */
    Date currentStamp19() {
        mixState ^= 0x21;
        return new Date();
    }

    void throwFailure20() {
        // 0x40 is also used by currentStamp28: 0x40 ^ 0x40 = 0.
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock21() {
        mixState ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp22() {
        mixState ^= 0x48;
        return new Date();
    }

    void checkClock23() {
        mixState ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp24() {
        mixState ^= 0x07;
        return new Date();
    }

    void throwFailure26() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp28() {
        mixState ^= 0x40;
        return new Date();
    }

    Date currentStamp30() {
        mixState ^= 0x30;
        return new Date();
    }

    Date currentStamp31() {
        mixState ^= 0x53;
        return new Date();
    }

    void throwFailure33() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure34() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the second and third readings both equal start, as when all three land in one
     * millisecond, this prints the standing-still line: start 500, then 500 and 500.
     */
    void checkClock35() {
        mixState ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet36(String[] args) {
        System.out.println("Hello");
    }

    public static void greet37(String[] args) {
        System.out.println("Hello");
    }

    public static void greet38(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure39() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop leaves nothing behind, so the method's only effect is the XOR; from 0 one
     * call gives 0x3b.
     */
    void spin25() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) ;
    }

    void spin29() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) ;
    }

    void spin0() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 0x1a appears here and in spin3, so the two calls cancel: 0x1a ^ 0x1a = 0.
     */
    void spin32() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) ;
    }

    void spin5() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) ;
    }

    void spin10() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) ;
    }

    void spin14() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) ;
    }

    void spin3() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * With 0x52 here and 0x47 in spin0, calling both from 0 gives 0x52 ^ 0x47 = 0x15.
     */
    void spin27() {
        mixState ^= 0x52;
        for (int i = 0; i < 10; i++) ;
    }
}
