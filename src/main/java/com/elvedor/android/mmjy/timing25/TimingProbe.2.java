/*
 * Holds one private int that most instance methods toggle with their own XOR mask before doing one
 * small fixed action. That action is throwing a wrapped exception, returning a new Date, reading
 * the system clock and printing which way it moved, or running an empty ten-step loop. The static
 * printGreeting methods print "Hello" and leave that int alone, since static code cannot reach
 * instance fields. No method calls another, so any call order works. The only effect shared
 * between calls is the running XOR in state.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order: throwFailure (0x59) then currentDate2 (0x59) brings it back to
     * 0, while throwFailure then currentDate (0x38) leaves 0x59 ^ 0x38 = 0x61.
     */
    private int state;

    void throwFailure() {
        // The toggle runs before the throw, so it stays applied even though this method never
        // returns normally.
        state ^= 0x59;
        // Always ends by throwing a RuntimeException whose cause is a checked Exception with
        // message "Failed"; the wrapper's own message is the cause's toString,
        // "java.lang.Exception: Failed", so callers reach the bare text through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailure2() {
        state ^= 0x23;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailure3() {
        state ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it cannot touch state; args is never read and may be null or empty.
     */
    public static void printGreeting(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 0x38;
        // Each call builds a fresh Date holding the current wall-clock time in milliseconds, so
        // two results are separate objects that callers may change independently.
        return new Date();
    }

    public static void printGreeting2(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x59;
        return new Date();
    }

    void throwFailure4() {
        state ^= 0x3a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting3(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x1b;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x51;
        return new Date();
    }

    public static void printGreeting4(String[] args2) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        state ^= 0x4d;
        // t is the first of up to three clock readings; each condition below calls
        // currentTimeMillis again instead of reusing one value.
        long t = (System.currentTimeMillis());
        // currentTimeMillis follows the wall clock, which can be set back, so a later reading
        // below t is possible; that case prints the first message.
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic2() {
        state ^= 8;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        state ^= 0x38;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args2) {
        System.out.println("Hello");
    }

    void checkClockMonotonic4() {
        state ^= 0x3c;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args2) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        // 0x18 shares bits 3 and 4 with spinWait8's 0x1c, so calling both once from 0 leaves 0x18
        // ^ 0x1c = 0x04.
        state ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockMonotonic5() {
        state ^= 0x34;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        state ^= 0x2a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate5() {
        // Only 0x50 is added to state here; the returned Date carries no trace of it.
        state ^= 0x50;
        return new Date();
    }

    void throwFailure7() {
        state ^= 0x19;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate6() {
        state ^= 0x3f;
        return new Date();
    }

    void checkClockMonotonic6() {
        state ^= 0x4b;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x54;
        return new Date();
    }

    public static void printGreeting7(String[] args2) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 0x2a;
        return new Date();
    }

    public static void printGreeting9(String[] args2) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x4d;
        return new Date();
    }

    void checkClockMonotonic7() {
        state ^= 0x34;
        long t = (System.currentTimeMillis());
        if ((System.currentTimeMillis()) < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis()) == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        state ^= 0x4d;
        // The loop body is empty and i is local, so the only lasting effect of this call is the
        // XOR above.
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait2() {
        state ^= 0x5a;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait3() {
        state ^= 0xc;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait4() {
        state ^= 0x4f;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait5() {
        state ^= 0x12;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait6() {
        state ^= 0x48;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait7() {
        state ^= 0x13;
        for (int i = 0; (i < 10); i++) {
        }
    }

    void spinWait8() {
        // 0x1c flips bits 2, 3 and 4: from 0 one call leaves state at 28, and a second call
        // returns it to 0.
        state ^= 0x1c;
        for (int i = 0; (i < 10); i++) {
        }
    }


}
