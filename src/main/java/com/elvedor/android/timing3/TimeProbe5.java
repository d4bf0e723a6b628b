/*
 * Keeps one private int that every instance method changes by XOR with its own constant before
 * doing a small fixed action. The actions are: sampling the wall clock and printing which way it
 * seems to move, wrapping a freshly thrown checked exception in an unchecked one, returning a new
 * Date, or running an empty ten-step loop. XOR is its own inverse and order does not matter, so
 * the field's value depends only on which constants were applied an odd number of times, not on
 * call order. No method needs another to have run first, and the static printHello variants never
 * touch the field.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 as an int field default and changes only by XOR. For example, checkTimeFlow (55)
     * then rethrowFailure (88) leaves 111, and a second checkTimeFlow brings it back to 88.
     */
    private int state;
    void checkTimeFlow() {
        // The toggle comes before the clock is read, so it applies on every call whichever message
        // is printed.
        state ^= 55;
        // Baseline sample; each condition below calls currentTimeMillis again instead of reusing
        // one second sample.
        long time1 = System.currentTimeMillis();
        // Wall-clock time can be set backward, for example by a system clock adjustment, and that
        // is the only way this branch is reached.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is not behind time1 and the third reading differs
            // from it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The constant is applied before the throw, so the change to state persists even though the
     * method never returns normally.
     */
    void rethrowFailure() {
        state ^= 88;
        try {
            // Throwing and at once catching a checked Exception means control always leaves
            // through the catch block.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the caught exception, with its message "Failed", as the cause while needing no
            // throws clause; every call ends with this RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing shape as rethrowFailure, with 83 as its toggle.
     */
    void rethrowFailure2() {
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure3() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure4() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date holding the time at construction on every call, so no instance is shared
     * between callers.
     */
    Date currentDate() {
        state ^= 31;
        return new Date();
    }

    void rethrowFailure5() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 50, the same constant as checkTimeFlow9, so calling both leaves state unchanged.
     */
    void checkTimeFlow2() {
        state ^= 50;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no access to state; args is never read, so any array or null behaves the
     * same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow3() {
        state ^= 51;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow4() {
        state ^= 72;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure6() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure7() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow5() {
        state ^= 49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow6() {
        // Uses 29, which rethrowFailure10 also uses, so one call of each cancels out.
        state ^= 29;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure8() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow7() {
        state ^= 35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow8() {
        state ^= 58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow9() {
        state ^= 50;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow10() {
        state ^= 89;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure9() {
        // Shares constant 1 with spinLoop2, so a call to each undoes the other's change.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow11() {
        state ^= 15;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow12() {
        state ^= 87;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure10() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure11() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten empty iterations have no effect beyond the XOR with 65 above.
     */
    void spinLoop() {
        state ^= 65;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop2() {
        state ^= 1;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop3() {
        state ^= 82;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop4() {
        state ^= 86;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop5() {
        state ^= 90;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop6() {
        state ^= 46;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop7() {
        state ^= 98;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop8() {
        // spinLoop9 applies the same 2, so running spinLoop8 and spinLoop9 once each restores the
        // earlier value.
        state ^= 2;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop9() {
        state ^= 2;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop10() {
        state ^= 56;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop11() {
        state ^= 77;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop12() {
        state ^= 16;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

}
