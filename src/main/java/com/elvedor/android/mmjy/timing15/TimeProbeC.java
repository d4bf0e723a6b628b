package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbeC {
    /**
     * Begins at 0, since nothing assigns it at construction; instances do not share it.
     */
    private int state;

    void throwFailureOne() {
        // The XOR lands before the exception is thrown, so a caller that catches it still sees
        // state changed by 0x56.
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, because the try block always throws; the cause keeps the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getDateOne() {
        // Shares 0xa with pauseOne, so calling both returns state to its earlier value.
        state ^= 0xa;
        // A new Date holding the time of this call is created each time; none is cached.
        return new Date();
    }

    /**
     * Static, so it has no access to state. It ignores args and, lacking the name main, is not a
     * program entry point.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOne() {
        state ^= 0x27;
        // Stored once; every test below takes its own new reading.
        long time = System.currentTimeMillis();
        // Holds only if the wall clock is set back between reads, since currentTimeMillis reports
        // system time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // 0x26 matches throwFailureEight, so a caught throwFailureEight followed by this call
        // leaves state unchanged.
        state ^= 0x26;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        state ^= 0x4e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTwo() {
        // Same 0x1a as throwFailureSeven; each undoes the other's effect on state.
        state ^= 0x1a;
        return new Date();
    }

    void throwFailureFive() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 0x14;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateThree() {
        // 6 sets bits 1 and 2, so state 0 becomes 6, and 6 becomes 0 on a second call.
        state ^= 6;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 0x5c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        // The throw that follows means this XOR is the method's only lasting result besides the
        // exception.
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        state ^= 0x3b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        state ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFour() {
        state ^= 0x58;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFive() {
        // Shares 0x55 with checkClockNine, so calling those two in either order cancels them.
        state ^= 0x55;
        return new Date();
    }

    void checkClockEight() {
        // 3 flips the two lowest bits: 0x10 becomes 0x13 and back again.
        state ^= 3;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNine() {
        state ^= 0x55;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        // Only bit 4 changes, so state 0x26 becomes 0x36.
        state ^= 0x10;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseOne() {
        state ^= 0xa;
        // The empty loop has a local counter and no body, so this XOR is the call's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTwo() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseThree() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFour() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFive() {
        state ^= 0x22;
        // Flips bits 1 and 5 (0x22), so state 0 becomes 0x22 and a second call brings it back to
        // 0.
        for (int i = 0; i < 10; i++) {}
    }
}
