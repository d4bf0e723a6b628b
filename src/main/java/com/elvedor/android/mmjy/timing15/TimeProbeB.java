package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbeB {
    /**
     * Zero until the first instance call, with a separate value in every TimeProbeB object.
     */
    private int state;

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureOne() {
        // Applied before the throw, so 0x64 stays in state even when a caller catches the
        // RuntimeException.
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends with this RuntimeException, whose cause is the checked
            // Exception("Failed") created just above.
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOne() {
        state ^= 0x3f;
        // Only this first reading is kept; each comparison below reads the clock again.
        long time = System.currentTimeMillis();
        // Takes the first branch only if the system clock moved backwards between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null or an empty array behaves the same; as a static method it cannot
     * affect state.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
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

    void throwFailureThree() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        state ^= 0x24;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateOne() {
        // The returned Date does not depend on state; only the XOR ties this method to the rest of
        // the class.
        state ^= 0x31;
        return new Date();
    }

    Date getDateTwo() {
        state ^= 0x11;
        return new Date();
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date getDateThree() {
        state ^= 0x5d;
        return new Date();
    }

    Date getDateFour() {
        // 8 has a single set bit, so only bit 3 flips: 0x31 becomes 0x39 and 0x39 returns to 0x31.
        state ^= 8;
        return new Date();
    }

    void checkClockFour() {
        state ^= 9;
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
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateFive() {
        state ^= 0x4f;
        return new Date();
    }

    void checkClockFive() {
        state ^= 0x3c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSix() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        // Uses 0x3c, as checkClockFive does, so calling one method of each pair leaves state
        // unchanged.
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        // Flips only bit 1: state 0 becomes 2 and returns to 0 on the next call.
        state ^= 2;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSix() {
        state ^= 0x4c;
        return new Date();
    }

    Date getDateSeven() {
        state ^= 0x57;
        return new Date();
    }

    void checkClockSeven() {
        state ^= 0x40;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEight() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEight() {
        state ^= 0x20;
        return new Date();
    }

    void pauseOne() {
        state ^= 0x3b;
        // The loop has an empty body and a local counter, so nothing outside the method changes
        // except state.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTwo() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseThree() {
        // pauseThree and pauseFour both apply 0x2f, so from state 0x10 one call gives 0x3f and the
        // other brings it back to 0x10.
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFour() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFive() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSix() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSeven() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseEight() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseNine() {
        // Uses 0x53, the same constant as throwFailureFour, so this call cancels that one's
        // lasting change to state.
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }
}
