/*
 * Keeps one int that every instance method XORs with its own constant before doing its work. The
 * checkTickDrift methods each take one wall-clock reading and print a message chosen by comparing
 * it with further reads. The readStamp methods return a fresh Date of the current time. The fail
 * methods always throw a RuntimeException that wraps a checked "Failed" Exception. The spin
 * methods run an empty ten-step loop, and the static greeters print "Hello". Because XOR can be
 * done in any order, the state after any mix of calls depends only on whether each constant was
 * applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TickProbe {

    // Toggled by every instance method; never read.
    private int tickState;

    /**
     * Static and free of state. The args array is never touched, so a null value is accepted.
     */
    public static void greetHost(String[] args) { System.out.println("Hello"); }

    void checkTickDriftA() {
        this.tickState = this.tickState ^ 0x0A;
        // Saved once as the baseline; both tests below call the clock again rather than reuse this
        // value.
        long currentTimeMillis = System.currentTimeMillis();
        // Trace: the baseline is 500. If the next read is 499, the first message prints, which can
        // only happen when the wall clock is stepped back. If it is 500 or more, a third read
        // decides between the other two messages, so equal first and second reads can still print
        // "moving forward" when the third read has moved on.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickDriftB() {
        this.tickState = this.tickState ^ 0x46;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFirstTick() {
        // The toggle is applied before the throw and is not undone, so the state changes even
        // though no value is returned.
        this.tickState = this.tickState ^ 0x61;
        // Wrapping the caught checked Exception means every call ends in a RuntimeException whose
        // cause has the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTickDriftC() {
        this.tickState = this.tickState ^ 0x21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date    readStampA() {
        // Worked order example: readStampA (0x2A) then checkTickDriftF (0x08) turns 0 into 0x22,
        // and the reverse order gives 0x22 as well.
        this.tickState = this.tickState ^ 0x2A;
        // Each call returns a new Date holding the time of the call, to the millisecond.
        return new Date();
    }

    void checkTickDriftD() {
        this.tickState = this.tickState ^ 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSecondTick() {
        this.tickState = this.tickState ^ 0x4A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTickDriftE() {
        this.tickState = this.tickState ^ 0x43;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickDriftF() {
        this.tickState = this.tickState ^ 0x08;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickDriftG() {
        this.tickState = this.tickState ^ 0x03;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date    readStampB() {
        // 0x4A is also used by failSecondTick and spinTickE. From 0, calling two of these three
        // gives 0, and calling all three leaves 0x4A.
        this.tickState = this.tickState ^ 0x4A;
        return new Date();
    }

    void checkTickDriftH() {
        this.tickState = this.tickState ^ 0x48;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date    readStampC() {
        this.tickState = this.tickState ^ 0x58;
        return new Date();
    }

    void failThirdTick() {
        this.tickState = this.tickState ^ 0x57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTickDriftI() {
        // Shares 0x15 with failSixthTick, so a call to each cancels out, provided the exception
        // thrown by failSixthTick is caught.
        this.tickState = this.tickState ^ 0x15;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPeer(String[] args) { System.out.println("Hello"); }

    Date    readStampD() {
        this.tickState = this.tickState ^ 0x2D;
        return new Date();
    }

    Date    readStampE() {
        // Shares 0x36 with spinTickC, so calling both restores the prior state.
        this.tickState = this.tickState ^ 0x36;
        return new Date();
    }

    void checkTickDriftJ() {
        this.tickState = this.tickState ^ 0x13;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgent(String[] args) { System.out.println("Hello"); }

    public static void greetClient(String[] args) { System.out.println("Hello"); }

    Date    readStampF() {
        this.tickState = this.tickState ^ 0x0F;
        return new Date();
    }

    public static void greetMember(String[] args) { System.out.println("Hello"); }

    void failFourthTick() {
        this.tickState = this.tickState ^ 0x26;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failFifthTick() {
        this.tickState = this.tickState ^ 0x59;
        // Like the other fail methods, it changes the state first and then always throws, so
        // callers that catch the RuntimeException still see the toggle.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTickDriftK() {
        this.tickState = this.tickState ^ 0x4B;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFriend(String[] args) { System.out.println("Hello"); }

    Date    readStampG() {
        this.tickState = this.tickState ^ 0x10;
        return new Date();
    }

    void failSixthTick() {
        this.tickState = this.tickState ^ 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failSeventhTick() {
        // Shares 0x53 with spinTickA. One call to each, in either order, leaves the state as it
        // started.
        this.tickState = this.tickState ^ 0x53;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetNeighbor(String[] args) { System.out.println("Hello"); }

    public static void greetStranger(String[] args) { System.out.println("Hello"); }

    void spinTickA() {
        this.tickState = this.tickState ^ 0x53;
        // The empty loop leaves nothing behind, so the XOR is the method's only effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTickB() {
        this.tickState = this.tickState ^ 0x38;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTickC() {
        this.tickState = this.tickState ^ 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTickD() {
        this.tickState = this.tickState ^ 0x55;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTickE() {
        this.tickState = this.tickState ^ 0x4A;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTickF() {
        this.tickState = this.tickState ^ 0x20;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTickG() {
        this.tickState = this.tickState ^ 0x24;
        // With 0x24 as the constant, two calls in a row undo each other, for example 0x30 → 0x14 →
        // 0x30.
        for (int i = 0; i < 10; i++) { }
    }
}
