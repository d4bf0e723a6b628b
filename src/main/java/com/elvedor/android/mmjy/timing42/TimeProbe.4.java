/*
 * Holds the same kinds of independent clock, date, console and exception routines. Clock checks
 * compare a saved System.currentTimeMillis reading with later ones and print one of three lines.
 * Date methods return a new Date, failure methods always throw, loop methods count to ten with an
 * empty body, and static methods print Hello. Each instance method XORs a constant into the
 * private state field before doing its work. Because state is an instance field, separate
 * TimeProbe objects keep separate values, while the static printers touch no instance at all.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeProbe {
    // Toggled by the instance methods; never read.
    private int state;
    void checkClock0() {
        // A new TimeProbe starts with state at 0, the int default, so this first toggle leaves 58;
        // calling throwFailure2 next gives 58 ^ 92 = 102.
        state ^= 58;
        long previousTime = System.currentTimeMillis();
        // Strictly lower than the baseline means the wall clock moved backwards between the two
        // readings.
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached only when the second reading was not below the baseline and a third reading
            // differed from it; when the second and third readings both fall in the baseline's
            // millisecond, the stood-still line prints instead.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 92;
        try {
            // Every path ends in a throw, so each call must be guarded by the caller; the checked
            // Exception survives as the cause of the RuntimeException that escapes.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state ^= 85;
        // Returns a new object each time, holding the time to the millisecond, after the toggle
        // has been applied.
        return new Date();
    }

    void throwFailure4() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 6;
        return new Date();
    }

    void checkClock6() {
        // checkClock34 also toggles 48, so calling both restores the previous state: 7 ^ 48 ^ 48 =
        // 7.
        state ^= 48;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 30;
        return new Date();
    }

    Date currentDate8() {
        state ^= 76;
        return new Date();
    }

    public static void printHello9(String[] args) {
        // Static, so it neither needs an instance nor changes any instance's state, and args is
        // never read, so null is accepted.
        System.out.println("Hello");
    }

    void checkClock10() {
        state ^= 31;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        state ^= 15;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure16() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    void checkClock19() {
        state ^= 59;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure21() {
        // throwFailure21 and loop23 both toggle 5, so one call to each cancels. Likewise 50 pairs
        // throwFailure4 with checkClock25, and 99 pairs throwFailure38 with loop1.
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock22() {
        state ^= 60;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        state ^= 50;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure26() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure27() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure28() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate29() {
        // Since 64 sets a single bit, this call just flips bit 6 of state: 0 becomes 64 and 64
        // becomes 0.
        state ^= 64;
        return new Date();
    }

    Date currentDate30() {
        state ^= 68;
        return new Date();
    }

    void checkClock31() {
        state ^= 97;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        state ^= 93;
        return new Date();
    }

    Date currentDate33() {
        state ^= 12;
        return new Date();
    }

    void checkClock34() {
        state ^= 48;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure35() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure36() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate37() {
        state ^= 43;
        return new Date();
    }

    void throwFailure38() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock39() {
        // All clock checks share this logic and differ only in the constant, so changing a message
        // means editing every copy.
        state ^= 25;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loop18() {
        // Ten empty passes with i from 0 to 9; the loop produces no value, so the toggle is the
        // only change the call leaves.
        state ^= 86;
        for (int i=0; i<10; i++) {}
    }

    void loop1() {
        state ^= 99;
        for (int i=0; i<10; i++) {}
    }

    void loop23() {
        state ^= 5;
        for (int i=0; i<10; i++) {}
    }

    void loop14() {
        state ^= 52;
        for (int i=0; i<10; i++) {}
    }

    void loop15() {
        // Last of the loop methods; its constant 57 is shared with no other method in this class,
        // so its toggle can only be undone by calling it again.
        state ^= 57;
        for (int i=0; i<10; i++) {}
    }
}
