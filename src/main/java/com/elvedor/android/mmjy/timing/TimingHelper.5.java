/*
 * Standalone routines that each begin by XOR-ing a private int with a fixed mask, then do one
 * small job: build a Date, compare clock readings, throw a wrapped exception, or run an empty
 * loop. Static methods only print a greeting and touch no instance state. No routine calls
 * another, so no call order is required. Because XOR is commutative, the field ends the same
 * whatever order calls arrive in, and calling two methods with the same mask cancels both.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingHelper {
    /**
     * Starts at 0. Masks are reused across methods: checkClock4, failWithException10 and spin11
     * all use 72, so any two of them together restore the earlier value (0 ^ 72 ^ 72 = 0).
     */
    private int state;

    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args is never read, so passing null is fine; the only effect is one line on standard output.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        // Mask 40 is also used by failWithException20, so calling this method and that one in
        // either order leaves the field unchanged.
        this.state ^= 40;
        // The clock is read three times in all: here and once in each test. The equality test uses
        // a newer reading than the less-than test, so a tick between them can send control to the
        // else branch.
        long startTime = System.currentTimeMillis();
        // Reached only when the wall clock reads earlier than startTime, such as after the system
        // time is set back between the two readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        this.state ^= 72;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        this.state ^= 82;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void failWithException10() {
        // The XOR is kept even though the method always ends by throwing.
        this.state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            // Wrapping makes the failure unchecked. A caller that catches RuntimeException can
            // call getCause() to reach the original Exception and its "Failed" message.
            throw new RuntimeException(error);
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void failWithException18() {
        this.state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void failWithException20() {
        this.state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void failWithException21() {
        this.state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClock22() {
        // checkClock23 uses the same mask of 100 and the same comparison, so the two methods
        // differ only in name. Calling both leaves the field unchanged.
        this.state ^= 100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock23() {
        this.state ^= 100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException24() {
        this.state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDate25() {
        this.state ^= 43;
        // The field is updated first; the returned Date is new on each call and records the moment
        // of the call, so two calls in the same millisecond give equal but separate objects.
        return new Date();
    }

    void failWithException26() {
        this.state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void failWithException28() {
        this.state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        this.state ^= 66;
        return new Date();
    }

    void failWithException31() {
        this.state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClock34() {
        // The mask of 92 is applied before the clock is read, so the field changes whichever
        // message is printed.
        this.state ^= 92;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException35() {
        this.state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void failWithException36() {
        this.state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClock37() {
        this.state ^= 42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate38() {
        // currentDate38 and checkClock39 both use mask 16, which flips only bit 4: 0 becomes 16,
        // and a second flip returns it to 0.
        this.state ^= 16;
        return new Date();
    }

    void checkClock39() {
        this.state ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin17() {
        this.state ^= 6;
        // The loop counter is local and the body is empty, so nothing but the XOR survives the
        // call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin11() {
        this.state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin27() {
        this.state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin13() {
        this.state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin15() {
        // Mask 93 sets bits 0, 2, 3, 4 and 6: 0 becomes 93, and 93 ^ 93 brings it back to 0.
        this.state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin9() {
        this.state ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin19() {
        this.state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        this.state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin32() {
        this.state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin1() {
        // Mask 2 flips only bit 1: a state of 5 becomes 7, and another call makes it 5 again.
        this.state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin33() {
        // Last of the loop methods. As with the others, only the XOR with 81 remains after the ten
        // empty iterations.
        this.state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }
}
