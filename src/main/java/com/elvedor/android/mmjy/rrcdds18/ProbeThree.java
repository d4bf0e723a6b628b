package com.elvedor.android.mmjy.rrcdds18;

import java.util.Date;

public class ProbeThree {
    /**
     * Starts at 0 and is only ever XORed, so its value is the XOR of every constant applied an odd
     * number of times: for example, failOne then checkClockFour leaves 1 ^ 2 = 3.
     */
    private int counter;

    /**
     * The XOR runs first, so the counter change happens no matter which message is printed.
     */
    void checkClockOne() {
        counter ^= 0x23;
        // Later comparisons each call currentTimeMillis again, so the message shows how one new
        // reading relates to this one, not a single elapsed time.
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one fixed line whatever is passed, including null.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, set to the current time, so results from separate calls are independent
     * objects.
     */
    Date dateOne() {
        counter ^= 0x50;
        return new Date();
    }

    Date dateTwo() {
        counter ^= 0x24;
        return new Date();
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws after flipping the lowest bit of counter, so a caller that catches the
     * exception sees counter changed.
     */
    void failOne() {
        counter ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A checked Exception cannot leave a method without a throws clause, so it is wrapped;
            // the cause keeps the "Failed" message.
            throw new RuntimeException(e);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    void failTwo() {
        counter ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * failSeven also XORs 0x4d, so one call of each restores counter.
     */
    Date dateThree() {
        counter ^= 0x4d;
        return new Date();
    }

    Date dateFour() {
        counter ^= 0xd;
        return new Date();
    }

    Date dateFive() {
        counter ^= 0x36;
        return new Date();
    }

    void failThree() {
        counter ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        counter ^= 0x52;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date dateSix() {
        counter ^= 0x3f;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void failFour() {
        counter ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
        counter ^= 0x43;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFive() {
        counter ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSeven() {
        counter ^= 0x1c;
        return new Date();
    }

    void checkClockFour() {
        counter ^= 2;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        counter ^= 0xa;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSix() {
        counter ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        counter ^= 0x59;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        counter ^= 0x20;
        long startMoment = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMoment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMoment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSeven() {
        counter ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateEight() {
        counter ^= 0x14;
        return new Date();
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations; counter is the only thing left changed.
     */
    void idleOne() {
        counter ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        counter ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        counter ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0xa matches checkClockFive, so those two calls cancel out on counter.
     */
    void idleFour() {
        counter ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
        counter ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSix() {
        counter ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSeven() {
        counter ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleEight() {
        counter ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x18 is not reused elsewhere in this class, so the only way to reverse this call is to call
     * it again.
     */
    void idleNine() {
        counter ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
