/*
 * Bundles clock-ordering checks, Date capture, ten-pass idle loops and wrapped failures, plus
 * static methods that only print a greeting. Instance methods share one mutable field, mixCounter,
 * which each toggles with XOR on entry. That toggle is the only state carried between calls.
 * Because XOR is order-independent, the field reflects only how many times each constant was
 * applied. The methods never call one another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeTravelCheck {

    /**
     * Applying the same constant twice undoes it. probeClock and captureDate share 0x35, tickWait
     * and throwProblem share 0x2d, and readStamp and throwStale share 0x14. Calling both methods
     * of a pair returns the field to its earlier value.
     */
    private int mixCounter;

    /**
     * args is ignored, so passing null or an empty array prints the same line.
     */
    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        // branch block variant
        mixCounter ^= 0x35;
        // origin is read once, and each branch test takes its own new reading, so one call can
        // read the clock up to three times.
        long origin = System.currentTimeMillis();
        // True only if the wall clock moved backward between the two reads, for example after a
        // system time adjustment.
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection() {
        // branch block variant
        mixCounter ^= 0x39;
        long origin = System.currentTimeMillis();
        // Example: origin is 5000 and this read returns 5000, so the test fails. If the next read
        // in the else-if also returns 5000, the equal message prints.
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        // branch block variant
        mixCounter ^= 0x61;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        // branch block variant
        mixCounter ^= 0x18;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            // Also chosen when the first new read equaled origin but the second had advanced, so
            // this message does not show that the first read was later.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        // branch block variant
        mixCounter ^= 0xb;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        // branch block variant
        mixCounter ^= 0x5a;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        // CPU spin loop
        mixCounter ^= 0x4;
        // ticks-- > 0 compares before decrementing, giving 10 passes; ticks is -1 when the loop
        // exits.
        int ticks = 10;
        while (ticks-- > 0) {
            // no work
        }
    }

    void churnLoop() {
        // CPU spin loop
        mixCounter ^= 0x4e;
        int ticks = 10;
        while (ticks-- > 0) {
            // no work
        }
    }

    void emptyWait() {
        // CPU spin loop
        mixCounter ^= 0x42;
        int ticks = 10;
        while (ticks-- > 0) {
            // no work
        }
    }

    void tickWait() {
        // CPU spin loop
        mixCounter ^= 0x2d;
        int ticks = 10;
        while (ticks-- > 0) {
            // no work
        }
    }

    void blankLoop() {
        // CPU spin loop
        mixCounter ^= 0x55;
        int ticks = 10;
        while (ticks-- > 0) {
            // no work
        }
    }

    void countLoop() {
        // CPU spin loop
        mixCounter ^= 0x27;
        int ticks = 10;
        while (ticks-- > 0) {
            // no work
        }
    }

    void pauseLoop() {
        // CPU spin loop
        mixCounter ^= 0x59;
        int ticks = 10;
        // Nothing observable happens inside the loop; apart from the field toggle, the call only
        // spends a few iterations.
        while (ticks-- > 0) {
            // no work
        }
    }

    Date getDateValue() {
        mixCounter ^= 0x3;
        // Each call builds a fresh Date holding the current time in milliseconds, so a caller
        // mutating it does not affect later results.
        return new Date();
    }

    Date nowDate() {
        mixCounter ^= 0x29;
        return new Date();
    }

    Date timeOfDay() {
        mixCounter ^= 0x33;
        return new Date();
    }

    Date dateAtCall() {
        mixCounter ^= 0x3e;
        return new Date();
    }

    Date snapDate() {
        mixCounter ^= 0x3d;
        return new Date();
    }

    Date dateSnapshot() {
        mixCounter ^= 0x9;
        return new Date();
    }

    Date captureDate() {
        mixCounter ^= 0x35;
        return new Date();
    }

    Date readStamp() {
        mixCounter ^= 0x14;
        return new Date();
    }

    Date momentDate() {
        mixCounter ^= 0x49;
        return new Date();
    }

    Date instantDate() {
        mixCounter ^= 0x4d;
        // Two calls in a row can return Dates with equal getTime values when both fall within the
        // same millisecond.
        return new Date();
    }

    void throwFault() {
        // exception-wrap variant
        mixCounter ^= 0x63;
        try {
            // The Exception is created and caught in the same method, so the catch always runs and
            // the method never completes normally.
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The original is kept as the cause, so a stack trace shows both the RuntimeException
            // and the "Failed" Exception beneath it.
            throw new RuntimeException(ex);
        }
    }

    void failFast() {
        // exception-wrap variant
        mixCounter ^= 0x25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwIllegal() {
        // exception-wrap variant
        mixCounter ^= 0x37;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwBadState() {
        // exception-wrap variant
        mixCounter ^= 0x64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwProblem() {
        // exception-wrap variant
        mixCounter ^= 0x2d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwOops() {
        // exception-wrap variant
        mixCounter ^= 0x1c;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwStale() {
        // exception-wrap variant
        mixCounter ^= 0x14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwTimeout() {
        // exception-wrap variant
        mixCounter ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwTrouble() {
        // exception-wrap variant
        mixCounter ^= 0x5e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            // The toggle before the try is not rolled back by the throw; a caller that catches the
            // exception sees mixCounter already changed.
            throw new RuntimeException(ex);
        }
    }
}
