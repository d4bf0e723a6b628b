/*
 * Applies the same structure to a field named spinState. Each instance method XORs it with a fixed
 * mask and then either runs the three-way clock comparison and prints one of three messages,
 * throws a RuntimeException wrapping a checked Exception, loops ten times with an empty body, or
 * returns a new Date. The static methods print a greeting and ignore their arguments. Several
 * methods share masks, so their effects on spinState cancel in pairs, and no call order matters.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeSpinner {
    /**
     * args is not read, so any value, including null, prints the same fixed line.
     */
    public static void sayOk(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOk(String[] args) {
        System.out.println("Hello");
    }

    public static void printOk(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Changed only by the XOR steps in this class, starting from 0. Running the same set of
     * methods in any order gives the same value. For example, checkWindow then testWindow gives
     * 0x1b ^ 0x34 = 0x2f, and the reverse order gives the same.
     */
    private int spinState;

    void checkWindow() {
        spinState ^= 0x1b;
        // Holds the first clock reading; the if and else-if below each take their own later
        // reading instead of reusing one.
        long ms0 = System.currentTimeMillis();
        // With ms0 = 500, reads of 500 then 500 print "stood still", while reads of 500 then 501
        // fall through to "moving forward"; a read below 500 needs a wall-clock change.
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void testWindow() {
        spinState ^= 0x34;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyWindow() {
        spinState ^= 0x28;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void inspectWindow() {
        spinState ^= 0x25;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void assessWindow() {
        spinState ^= 0x3e;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void examineWindow() {
        spinState ^= 0x42;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareWindow() {
        // Uses 0x25, the same mask as inspectWindow, so running both leaves spinState unchanged
        // overall.
        spinState ^= 0x25;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void scanWindow() {
        spinState ^= 0x5f;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void measureWindow() {
        spinState ^= 0x12;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void probeWindow() {
        spinState ^= 0x2a;
        long ms0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ms0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The checked Exception never leaves the method: it is caught at once and rethrown as a
     * RuntimeException with it as cause, so every call fails and callers need no throws clause.
     */
    void throwError() {
        spinState ^= 0x37;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void causeError() {
        spinState ^= 0x64;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void dispatchError() {
        spinState ^= 0x21;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void forceError() {
        // forceError and fireError share 0x1f. If both are called and their exceptions caught,
        // spinState ends where it started.
        spinState ^= 0x1f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void emitError() {
        spinState ^= 0x26;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void yieldError() {
        spinState ^= 0xc;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void breakError() {
        spinState ^= 0x27;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseError() {
        spinState ^= 0x48;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void fireError() {
        spinState ^= 0x1f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerError() {
        spinState ^= 0x21;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void sendError() {
        spinState ^= 0x59;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalError() {
        spinState ^= 0x2e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Throws even though its name matches the clock methods; the XOR with 0x11 still happens
     * before the throw, so spinState changes.
     */
    void throwWindow() {
        spinState ^= 0x11;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * pausePulse and causeError share 0x64, and waitPulse and scanWindow share 0x5f, so each
     * pair's XORs cancel when both run.
     */
    void pausePulse() {
        spinState ^= 0x64;
        // The empty loop runs ten passes; i is local, so nothing outlives the call but the XOR
        // above.
        for(int i = 0; i < 10; i++);
    }

    void spinPulse() {
        spinState ^= 0x44;
        for(int i = 0; i < 10; i++);
    }

    void waitPulse() {
        spinState ^= 0x5f;
        for(int i = 0; i < 10; i++);
    }

    void stallWindow() {
        spinState ^= 0x24;
        for(int i = 0; i < 10; i++);
    }

    /**
     * probeMoment and stallWindow both use 0x24, so running both restores spinState.
     */
    Date probeMoment() {
        spinState ^= 0x24;
        return new Date();
    }

    /**
     * queryMoment and pollMoment both apply 0x12, so calling both in either order cancels their
     * effect on spinState.
     */
    Date queryMoment() {
        spinState ^= 0x12;
        return new Date();
    }

    Date pollMoment() {
        spinState ^= 0x12;
        return new Date();
    }

    Date peekMoment() {
        spinState ^= 0x43;
        return new Date();
    }

    Date sampleMoment() {
        spinState ^= 0x2a;
        return new Date();
    }

    Date captureMoment() {
        spinState ^= 0x2c;
        return new Date();
    }

    Date grabMoment() {
        spinState ^= 0x1a;
        return new Date();
    }

    Date snapshotMoment() {
        spinState ^= 0xb;
        return new Date();
    }

    Date readWindow() {
        spinState ^= 0x27;
        return new Date();
    }

    /**
     * Returns a new Date for the current time; mask 0x5 sets or clears bits 0 and 2 of spinState
     * on each call.
     */
    Date fetchMoment() {
        spinState ^= 0x5;
        return new Date();
    }
}
