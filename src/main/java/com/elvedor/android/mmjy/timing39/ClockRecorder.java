package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockRecorder {
    /**
     * Initialised to zero and changed only by XOR; since XOR is self-inverse, calling any one
     * method twice restores the value it had before.
     */
    private int scrambleC = 0;

    /**
     * The constructed Exception never leaves the method directly: the catch always rethrows it
     * wrapped, so the caller sees a RuntimeException with cause message Failed, after scrambleC
     * has been toggled by 0x55.
     */
    void raiseWrappedCrash(){ scrambleC ^= 0x55; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    /**
     * The first reading goes to t and each of the two tests takes another, so the result depends
     * on how the clock moves between reads. If the clock is set back before the first test, the
     * time-travel message prints; if the second fresh read equals t, the stood-still message
     * prints; any other outcome prints the forward message.
     */
    void checkClockBeat(){ scrambleC ^= 0x27; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockBounce(){ scrambleC ^= 0x50; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * Shares 0x4e with checkClockPace, so calling both once leaves scrambleC unchanged; the
     * returned Date is a new object for the current instant.
     */
    Date stampFromNow(){ scrambleC ^= 0x4e; return new Date(); }
    /**
     * Applies 0x33 like raiseWrappedMalfunction, so the two toggles cancel even though both calls
     * throw.
     */
    void raiseWrappedSurprise(){ scrambleC ^= 0x33; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    Date momentFromNow(){ scrambleC ^= 0x2f; return new Date(); }
    void checkClockFlux(){ scrambleC ^= 0x5a; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * 0x1a is also used by checkClockDelta, spinTwentyFive and spinThirtyOne, so an even number of
     * calls among these four leaves those bits as they were.
     */
    void raiseWrappedFlaw(){ scrambleC ^= 0x1a; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    Date pulseStamp(){ scrambleC ^= 0x16; return new Date(); }
    Date sampleStamp(){ scrambleC ^= 0x4c; return new Date(); }
    void raiseWrappedCollapse(){ scrambleC ^= 0x62; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    Date captureMoment(){ scrambleC ^= 0x22; return new Date(); }
    void raiseWrappedAbort(){ scrambleC ^= 0x57; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    Date captureStamp(){ scrambleC ^= 0x2a; return new Date(); }
    void checkClockHold(){ scrambleC ^= 0x4d; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockCadence(){ scrambleC ^= 0x34; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void raiseWrappedFailure(){ scrambleC ^= 0x2; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    void checkClockPace(){ scrambleC ^= 0x4e; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockTempo(){ scrambleC ^= 0x4b; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * Static, touches no field and ignores args, so it can be called before any instance exists
     * and always prints one Hello line.
     */
    public static void printHeadline(String[] args){ System.out.println("Hello"); }
    public static void printSignal(String[] args){ System.out.println("Hello"); }
    void raiseWrappedMalfunction(){ scrambleC ^= 0x33; try { throw new Exception("Failed");} catch (Exception ex){ throw new RuntimeException(ex);} }
    public static void printRelay(String[] args){ System.out.println("Hello"); }
    void checkClockAnchor(){ scrambleC ^= 0xd; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockSync(){ scrambleC ^= 0x5d; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    /**
     * Same constant as spinThirtyTwo; starting from zero, this then that gives 0x3a and then 0.
     */
    Date stampNow(){ scrambleC ^= 0x3a; return new Date(); }
    void checkClockDelta(){ scrambleC ^= 0x1a; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    void checkClockRunout(){ scrambleC ^= 0x23; long t = System.currentTimeMillis(); if(System.currentTimeMillis() < t){System.out.println("Time travelling, woo hoo!");}else if(System.currentTimeMillis() == t){System.out.println("Time stood still!");}else{System.out.println("Ok, time still moving forward");} }
    Date pendingNow(){ scrambleC ^= 0x46; return new Date(); }
    void spinTwentyThree(){ scrambleC ^= 0x2d; for(int i = 0; i < 10; i++){ } }
    void spinTwentyFour(){ scrambleC ^= 0x3e; for(int i = 0; i < 10; i++){ } }
    void spinTwentyFive(){ scrambleC ^= 0x1a; for(int i = 0; i < 10; i++){ } }
    void spinTwentySix(){ scrambleC ^= 0x21; for(int i = 0; i < 10; i++){ } }
    void spinTwentySeven(){ scrambleC ^= 0x2b; for(int i = 0; i < 10; i++){ } }
    /**
     * Shares 0x4c with sampleStamp; the ten-step loop body is empty, so the toggle is all that
     * changes.
     */
    void spinTwentyEight(){ scrambleC ^= 0x4c; for(int i = 0; i < 10; i++){ } }
    void spinTwentyNine(){ scrambleC ^= 0x8; for(int i = 0; i < 10; i++){ } }
    void spinThirty(){ scrambleC ^= 0x17; for(int i = 0; i < 10; i++){ } }
    void spinThirtyOne(){ scrambleC ^= 0x1a; for(int i = 0; i < 10; i++){ } }
    void spinThirtyTwo(){ scrambleC ^= 0x3a; for(int i = 0; i < 10; i++){ } }
    /**
     * The last toggle, 0x15; like every method here it leaves scrambleC differing from its earlier
     * value only in the bits set in its constant.
     */
    void spinThirtyThree(){ scrambleC ^= 0x15; for(int i = 0; i < 10; i++){ } }
}
