/*
 * Provides wall-clock ordering checks, fresh Date values, methods that always fail with an
 * unchecked exception, static Hello printers and empty ten-step loops, and every instance method
 * first toggles one private int with its own XOR mask. Each clock check reads
 * System.currentTimeMillis twice and reports a backward step. Failing that, it takes a third read
 * and compares it with the first to decide whether time stood still or moved forward. The static
 * printers share nothing with the instance methods. Because XOR is order-independent, any sequence
 * of calls leaves the field equal to the XOR of the masks called an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at 0. Masks repeat: raiseIssue, measureClockSkew and compareTimeStamps all use 0x52,
     * so any two of them cancel. propagateIssue and provideMoment (0x28) also pair off, as do
     * verifyTimeFlow and idleTicks (0x44).
     */
    private int watchState;

    /**
     * For example, with first 2000, a second read of 1999 prints time travelling. A second read of
     * 2000 and a third read of 2000 print stood still, and a third read of 2003 prints moving
     * forward. A backward result needs the system wall clock to be set back between the two reads.
     */
    void checkClockSync() {
        watchState ^= 0x2a;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never touched, so null or an empty array both just print Hello.
     */
    public static void printHelloAll(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    /**
     * The field is toggled first, and then the method always throws a RuntimeException whose cause
     * is an Exception with message Failed; callers that catch it still see the changed field.
     */
    void raiseAlert() {
        watchState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcomeAll(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    /**
     * Allocates a new Date on every call, set to the current time in milliseconds, so returned
     * values are never shared between callers.
     */
    Date currentMoment() {
        watchState ^= 0x1f;
        Date instant = new Date();
        return instant;
    }

    void verifyTimeFlow() {
        watchState ^= 0x44;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeMoment() {
        watchState ^= 0x2d;
        Date instant = new Date();
        return instant;
    }

    public static void printWelcomeExtra(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    Date fetchMoment() {
        watchState ^= 3;
        Date instant = new Date();
        return instant;
    }

    void rethrowIssue() {
        watchState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x62 gives 98 from 0.
     */
    Date newMomentValue() {
        watchState ^= 0x62;
        Date instant = new Date();
        return instant;
    }

    public static void printHelloOnce(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    void auditClockOrder() {
        watchState ^= 0x19;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x52 is also used by measureClockSkew and compareTimeStamps. If each of the three is called
     * once from 0, the field ends at 0x52 (82), because two of them cancel.
     */
    void raiseIssue() {
        watchState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void readTimeDelta() {
        watchState ^= 0x31;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideClockValue() {
        watchState ^= 0x34;
        Date instant = new Date();
        return instant;
    }

    /**
     * Toggles 0x52 just as raiseIssue does, then runs the three-way clock check; the order of
     * these calls makes no difference to the field.
     */
    void measureClockSkew() {
        watchState ^= 0x52;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampMoment() {
        watchState ^= 0x35;
        Date instant = new Date();
        return instant;
    }

    public static void printWelcomeOnce(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    public static void printGreetingOnce(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    public static void printHelloTwice(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    void compareTimeStamps() {
        watchState ^= 0x52;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date after toggling 0x28, which propagateIssue also uses, so calling both
     * leaves the field unchanged even though propagateIssue throws.
     */
    Date provideMoment() {
        watchState ^= 0x28;
        Date instant = new Date();
        return instant;
    }

    public static void printWelcomeTwice(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    public static void printGreetingTwice(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    void observeTimeShift() {
        watchState ^= 0xd;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBoth(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    public static void printWelcomeBoth(String[] args) {
        String greet = "Hello";
        System.out.println(greet);
    }

    void propagateIssue() {
        watchState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x32 is 50, so after inspectClockDrift's 0x26 (38) has been applied, the field holds 50
     * ^ 38 = 20.
     */
    void validateClockTicks() {
        watchState ^= 0x32;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        watchState ^= 0x26;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void confirmTimeOrder() {
        watchState ^= 0x3d;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClockTicks() {
        watchState ^= 0x11;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0xc equals 0x22 ^ 0x2e, so calling this method, spinClock and delayTicks once each
     * leaves the field unchanged.
     */
    void checkTimeMonotonic() {
        watchState ^= 0xc;
        long first = System.currentTimeMillis();
        long second = System.currentTimeMillis();
        if (second < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x44 with verifyTimeFlow; its empty ten-step loop leaves the XOR as the only
     * effect.
     */
    void idleTicks() {
        watchState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinClock() {
        watchState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        watchState ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        watchState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        watchState ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x2e gives 46 from 0; the loop adds nothing else, and the method returns normally.
     */
    void delayTicks() {
        watchState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
