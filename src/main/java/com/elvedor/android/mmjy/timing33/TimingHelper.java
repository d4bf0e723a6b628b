/*
 * Holds a second set of standalone routines of the same kinds: clock comparisons that print one of
 * three messages, Date factories, methods that always throw a wrapped exception, empty counting
 * loops and static methods that print "Hello". Each instance method XORs its own constant into
 * this class's own scrambleMask, which is separate from the same-named fields in the other
 * classes. None calls another, so any call order works. After a run of calls, the field equals the
 * XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimingHelper {

    /**
     * Defaults to 0 per instance. For example, fetchSnapshot (0x1) then rethrowTrouble (0x2) gives
     * 0x3, even though rethrowTrouble then throws, because its toggle precedes the throw.
     */
    private int scrambleMask;


    /**
     * args is never dereferenced, so a null or empty array prints the same "Hello" line, and the
     * call does not depend on any instance.
     */
    public static void greetWorld(String[] args) {
    System.out.println("Hello");
}

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with message
     * "Failed". The caller gets an unchecked exception and never a return.
     */
    void rethrowIssue() {
        scrambleMask ^= 0x2a;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void greetCrowd(String[] args) {
    System.out.println("Hello");
}

    /**
     * Reads the clock once as start, then compares two further independent reads against it. Which
     * message appears depends on timing between reads, so repeated calls may print different
     * lines.
     */
    void verifyClock() {
        scrambleMask ^= 0x48;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    /**
     * Returns a freshly allocated Date for the moment of the call. Two calls within the same
     * millisecond give equal but distinct objects.
     */
    Date fetchWhen() {
        scrambleMask ^= 0x12;
    final Date now = new Date();
    return now;
}

    void verifyClockLag() {
        scrambleMask ^= 0x64;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    void verifyClockSkew() {
        scrambleMask ^= 0x37;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    /**
     * Toggles 0x3c before throwing, so callers that catch the exception see the mask already
     * changed.
     */
    void rethrowProblem() {
        scrambleMask ^= 0x3c;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void greetUser(String[] args) {
    System.out.println("Hello");
}

    /**
     * Shares 0x3b with verifyClockBias, so one call of each leaves scrambleMask unchanged.
     */
    Date fetchTime() {
    scrambleMask ^= 0x3b;
    final Date now = new Date();
    return now;
}


    public static void greetCaller(String[] args) {
    System.out.println("Hello");
}

    /**
     * Like rethrowIssue, this always throws, with the checked Exception available through
     * getCause().
     */
    void rethrowException() {
        scrambleMask ^= 0x45;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void greetBuddy(String[] args) {
    System.out.println("Hello");
}


    public static void greetPeople(String[] args) {
    System.out.println("Hello");
}

    public static void greetCrew(String[] args) {
    System.out.println("Hello");
}

    public static void greetVisitor(String[] args) {
    System.out.println("Hello");
}

    /**
     * Returns the current time, not the epoch instant. getTime() on the result is the milliseconds
     * elapsed since the epoch at the call.
     */
    Date fetchEpoch() {
    scrambleMask ^= 0x38;
    final Date now = new Date();
    return now;
}

    public static void greetGuest(String[] args) {
    System.out.println("Hello");
}

    /**
     * Uses the same three-read comparison as verifyClock, differing only in toggling 0xb.
     */
    void verifyClockDrift() {
        scrambleMask ^= 0xb;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    /**
     * Toggles only bit 1 (0x2) and then always throws.
     */
    void rethrowTrouble() {
        scrambleMask ^= 0x2;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void greetNewUser(String[] args) {
    System.out.println("Hello");
}

    public static void greetFriend(String[] args) {
    System.out.println("Hello");
}

    public static void greetTeam(String[] args) {
    System.out.println("Hello");
}

    Date fetchNow() {
        scrambleMask ^= 0xd;
    final Date now = new Date();
    return now;
}

    public static void greetGroup(String[] args) {
    System.out.println("Hello");
}

    /**
     * Returns a new Date each time; toggling 0x35 is the only difference from the other Date
     * factories here.
     */
    Date fetchCurrent() {
        scrambleMask ^= 0x35;
    final Date now = new Date();
    return now;
}

    void verifyClockStep() {
        scrambleMask ^= 0x4c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    public static void greetClass(String[] args) {
    System.out.println("Hello");
}

    void verifyClockTick() {
        scrambleMask ^= 0x4b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    /**
     * Because the equality test uses its own fresh read, the "stood still" message needs both the
     * second and third reads to match start.
     */
    void verifyClockSync() {
        scrambleMask ^= 0x3f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    Date fetchMoment() {
        scrambleMask ^= 0x3e;
    final Date now = new Date();
    return now;
}

    Date fetchInstant() {
        scrambleMask ^= 0x2b;
    final Date now = new Date();
    return now;
}

    void verifyClockBias() {
        scrambleMask ^= 0x3b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    Date fetchClock() {
        scrambleMask ^= 0xa;
    final Date now = new Date();
    return now;
}

    void verifyClockOffset() {
        scrambleMask ^= 0x11;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    /**
     * 0x1 flips only the lowest bit, so the parity of calls decides that bit: an odd count sets it
     * relative to its prior state.
     */
    Date fetchSnapshot() {
        scrambleMask ^= 0x1;
    final Date now = new Date();
    return now;
}

    Date fetchToday() {
        scrambleMask ^= 0x23;
    final Date now = new Date();
    return now;
}

    public static void greetNames(String[] args) {
    System.out.println("Hello");
}

    /**
     * Ten empty iterations with no waiting primitive; the lasting effect is the 0x2f toggle.
     */
    void spinCycle() {
        scrambleMask ^= 0x2f;
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Same empty ten-step loop as spinCycle, toggling 0x7 instead.
     */
    void idleCycle() {
        scrambleMask ^= 0x7;
    for (int i = 0; i < 10; i++) {
    }
}
}
