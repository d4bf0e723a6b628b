/*
 * Each method here flips a fixed set of bits in the instance's state by XOR, then does one small
 * self-contained action: checks whether the system clock moved between reads, throws a wrapped
 * exception, returns the current Date, or runs an empty ten-step loop. The static sayHello methods
 * only print and never touch state. Methods share nothing but state, and since XOR commutes, its
 * value depends only on how many times each method ran, not on their order. No method needs
 * another to run first.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Starts at 0, the Java default for an int field. Example: checkClock1 then raiseFailure2
     * leaves 0x29 ^ 0xb = 0x22, and calling raiseFailure4 next gives 0x22 ^ 0x41 = 0x63. Calling
     * any method a second time cancels its own constant.
     */
    private int state;

    void checkClock1() {
        state ^= 0x29;
        // t1 is read once; each comparison below makes its own fresh clock call, so up to three
        // separate readings decide which message is printed.
        long t1 = System.currentTimeMillis();
        // The two checks use different readings. If t1 is 1000, the first re-read gives 1000 and
        // the second gives 1001, then neither the "<" nor the "==" branch matches and the forward
        // message prints, although the first re-read equalled t1.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure2() {
        state ^= 0xb;
        try {
            // This throw always runs, so the method never returns normally. The XOR above has
            // already been applied when it leaves.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked one lets the method omit a throws
            // clause; callers get a RuntimeException whose getCause() carries the message
            // "Failed".
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure4() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock5() {
        state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure6() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure7() {
        // XOR with 2 flips only bit 1 and leaves every other bit as it was.
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock8() {
        state ^= 0xe;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate9() {
        state ^= 0x57;
        // A new Date is built on each call, holding the time of that call, so two calls give
        // distinct objects.
        return new java.util.Date();
    }

    /**
     * Being static, this method cannot reach state. The array is never read, so any value, null
     * included, gives the same output.
     */
    public static void sayHello10(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseFailure11() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure12() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure14() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock15() {
        // Uses the same constant 0x4c as raiseFailure11, so one call to each leaves state as it
        // was before both.
        state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate17() {
        state ^= 0x2e;
        return new java.util.Date();
    }

    void checkClock18() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure19() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock20() {
        state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock21() {
        state ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello22(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseFailure23() {
        // Shares 0x2b with checkClock39; a call to each cancels out in state.
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure27() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure28() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure30() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure31() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello32(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseFailure33() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure34() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock36() {
        state ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello38(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClock39() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinLoop25() {
        state ^= 0x2f;
        // The loop body is empty and i stays local, so beyond the XOR above nothing observable
        // changes after ten iterations.
        for (int i = 0; i < 10; i++);
    }

    void spinLoop26() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop13() {
        state ^= 3;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop16() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop37() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop0() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop3() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop24() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop29() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++);
    }

    void spinLoop35() {
        // 0xe is also checkClock8's constant, so running this and checkClock8 once each restores
        // state.
        state ^= 0xe;
        for (int i = 0; i < 10; i++);
    }

}
