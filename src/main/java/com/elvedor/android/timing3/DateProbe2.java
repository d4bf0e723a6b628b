/*
 * Holds one private int that each instance method toggles by XOR before a small fixed action:
 * clock sampling with a printed verdict, returning a new Date, always throwing a wrapped
 * exception, or an empty ten-pass loop. XOR commutes and undoes itself, so only how many times
 * each constant was applied, odd or even, decides the field's value. The static printHello methods
 * stand apart from that field and from each other. Calls may come in any order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateProbe2 {
    /**
     * Default 0, changed only by XOR. checkTimeFlow, rethrowFailure5 and checkTimeFlow6 all use
     * 70, so any two of them together leave it as it was, while all three equal a single XOR with
     * 70.
     */
    private int state;
    void checkTimeFlow() {
        state ^= 70;
        // Only this first reading is kept; both conditions below fetch the clock again.
        long time1 = System.currentTimeMillis();
        // True only if the wall clock was moved back between the two calls.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // XOR happens before construction, so it takes effect even if nothing uses the returned
        // Date.
        state ^= 75;
        // A fresh Date per call; changing one returned value does not affect later calls.
        return new Date();
    }

    Date currentDate2() {
        state ^= 23;
        return new Date();
    }

    Date currentDate3() {
        state ^= 35;
        return new Date();
    }

    void checkTimeFlow2() {
        state ^= 54;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow3() {
        state ^= 90;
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
        // checkTimeFlow4 and spinLoop8 both apply 34, so one call of each cancels.
        state ^= 34;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 6;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 60;
        // Always thrown and caught here, so the method can only exit through the RuntimeException
        // below.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause, so callers need no throws clause but still
            // receive an exception on every call.
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 20;
        return new Date();
    }

    void rethrowFailure2() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 45;
        return new Date();
    }

    void rethrowFailure3() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow5() {
        // Shares 11 with spinLoop10; running both once gives no net change.
        state ^= 11;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 19;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure4() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 30;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure5() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow6() {
        // Third method using 70; see the note on state for how these cancel.
        state ^= 70;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow7() {
        // 18 matches spinLoop6, so calling both restores the previous value.
        state ^= 18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        state ^= 91;
        // The empty body means ten iterations change nothing beyond the preceding XOR with 91.
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop2() {
        state ^= 10;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop3() {
        state ^= 73;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop4() {
        state ^= 100;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop5() {
        state ^= 37;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop6() {
        state ^= 18;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop7() {
        state ^= 82;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop8() {
        state ^= 34;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop9() {
        state ^= 16;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop10() {
        state ^= 11;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop11() {
        state ^= 3;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop12() {
        state ^= 67;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

    void spinLoop13() {
        // Toggles only the lowest bit of state: 0 becomes 1 and 1 becomes 0.
        state ^= 1;
        for (int i = 0 ; i < 10 ; ++i) {
            // spin
        }
    }

}
