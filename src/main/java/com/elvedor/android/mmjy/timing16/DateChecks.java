/*
 * Mixes state-toggling instance methods, weighted toward currentDate. Each one XORs a fixed
 * constant into the private state, then compares clock readings and prints the outcome, returns
 * the current time as a new Date, throws a wrapped exception, or runs an empty loop. The public
 * static printHello methods print a single line and need no instance. Nothing is kept between
 * calls apart from state. Since each XOR undoes itself regardless of order, any sequence of calls
 * leaves state equal to the XOR of the constants used an odd number of times.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DateChecks {

    /**
     * Zero for a new instance; from there checkTime1 then checkTime2 gives 0x5E ^ 0x5B = 0x05.
     */
    private int state;

    void checkTime1() {
        state ^= 0x5E;
        // The millisecond reading is taken after the toggle, so state has changed before any
        // message prints.
        long start = System.currentTimeMillis();
        // Both tests call the clock again, so a tick between them can skip the middle branch:
        // readings of 500, then 500, then 501 print the last message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime2() {
        state ^= 0x5B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure1() {
        // 0x44 is also spinLoop5's constant, so the two cancel.
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Every call ends here by throwing, so the method has no normal return path; the
            // RuntimeException carries the original as its cause.
            throw new RuntimeException(ex);
        }
    }

    void checkTime3() {
        // 0x07 also toggles in currentDate3; calling both restores state.
        state ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        state ^= 0x2D;
        // Each call builds a separate Date, so two results compare equal only if made in the same
        // millisecond.
        return new Date();
    }

    Date currentDate2() {
        // 0x50 recurs in currentDate8.
        state ^= 0x50;
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        state ^= 0x07;
        return new Date();
    }

    /**
     * Ignores args and touches no field, so it may be called without a DateChecks instance.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkTime4() {
        state ^= 0x1F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        // 0x3A pairs with checkTime8.
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime5() {
        state ^= 0x2A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkTime6() {
        // 0x19 also appears in spinLoop6, so those two cancel.
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkTime7() {
        // 0x40 has a single bit set, so this call sets or clears just that one bit of state.
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x1A;
        return new Date();
    }

    void checkTime8() {
        state ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x55;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        state ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        state ^= 0x22;
        return new Date();
    }

    Date currentDate7() {
        state ^= 0x0A;
        return new Date();
    }

    Date currentDate8() {
        // Shares 0x50 with currentDate2; from 0, calling both leaves 0.
        state ^= 0x50;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x16;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        // 0x3D is used by no other method in this class, so only a repeat call to currentDate10
        // undoes it.
        state ^= 0x3D;
        return new Date();
    }

    void checkTime9() {
        state ^= 0x3F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        state ^= 0x5C;
        return new Date();
    }

    void spinLoop1() {
        // The counted loop has an empty body; after ten iterations only the toggle remains as an
        // effect.
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        // Matches throwFailure1's 0x44, so the pair undoes itself.
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        // Same 0x19 as checkTime6. Like the rest of the class, this method returns nothing and
        // needs no prior call.
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

}
