/*
 * Runs the same clock, date, failure and loop probes as the other classes, each instance method
 * first XORing a constant of its own into state. The checkClock methods compare successive
 * System.currentTimeMillis readings and print one of three lines. The currentDate methods hand
 * back a new Date, and the failAndWrap methods convert a checked Exception into a thrown
 * RuntimeException on every call. Since XOR commutes and undoes itself, state reflects only the
 * set of constants applied an odd number of times. Static sayHello methods only print.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ErrorProbe {
    /**
     * Begins at 0 and is updated only by XOR. For example, failAndWrap5 then currentDate4 gives
     * 0x44 ^ 0x54 = 0x10, provided the caller catches the exception in between.
     */
    private int state;

    /**
     * Reads the clock twice. A lower second reading means the wall clock was set back. Otherwise a
     * third reading, compared with start rather than end, decides between "stood still" (same
     * millisecond) and "moving forward".
     */
    void checkClock0(){
        state^=0x39;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClock0 but toggles 0x4b. The trailing blank line changes nothing.
     */
    void checkClock2(){
        state^=0x4b;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate4(){
        state^=0x54;
        return new Date();
    }

    /**
     * Never returns normally. The try always throws, and the catch wraps that Exception as the
     * cause of a RuntimeException. The XOR before the try has already taken effect when the caller
     * sees the failure.
     */
    void failAndWrap5(){
        state^=0x44;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so there is no state to change. The argument array is ignored, so null behaves like
     * any other value.
     */
    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date with the current time. Two calls never return the same
     * object.
     */
    Date currentDate7(){
        state^=0x3;
        return new Date();
    }

    public static void sayHello9(String[] args){
        System.out.println("Hello");
    }

    void failAndWrap10(){
        state^=0x3f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty ten-step loop leaves nothing behind. The XOR is the method's only effect.
     */
    void spin11(){
        state^=0x22;
        for(int i = 0; i < 10; i++){
        }
    }

    public static void sayHello12(String[] args){
        System.out.println("Hello");
    }

    void failAndWrap13(){
        state^=0x1d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate14(){
        state^=0x2f;
        return new Date();
    }

    void failAndWrap15(){
        state^=0x5c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHello16(String[] args){
        System.out.println("Hello");
    }

    Date currentDate17(){
        state^=0x3d;
        return new Date();
    }

    void spin18(){
        state^=0x64;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * Toggles 0x38, the same constant checkClock30 uses. One call to each restores state while
     * still printing two verdicts.
     */
    void checkClock19(){
        state^=0x38;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello20(String[] args){
        System.out.println("Hello");
    }

    Date currentDate21(){
        state^=0x28;
        return new Date();
    }

    void spin22(){
        state^=0x2d;
        for(int i = 0; i < 10; i++){
        }
    }

    void failAndWrap23(){
        state^=0x5b;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spin24(){
        state^=0x29;
        for(int i = 0; i < 10; i++){
        }
    }

    void checkClock25(){
        state^=0x8;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }

    }

    void spin34(){
        state^=0x6;
        for(int i = 0; i < 10; i++){
        }
    }

    /**
     * The wrapped cause always carries the message "Failed". The outer RuntimeException is created
     * with the cause, so getCause() returns that Exception.
     */
    void failAndWrap26(){
        state^=0x23;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHello27(String[] args){
        System.out.println("Hello");
    }

    /**
     * A third reading happens only on the else-if path, when end is not below start.
     */
    void checkClock28(){
        state^=0x61;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin3(){
        state^=0x16;
        for(int i = 0; i < 10; i++){
        }
    }

    void checkClock29(){
        state^=0xf;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        
    }

    void spin8(){
        state^=0xc;
        for(int i = 0; i < 10; i++){
        }
    }

    void checkClock30(){
        state^=0x38;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock31(){
        state^=0x2a;
        long start = System.currentTimeMillis();
        long end  = System.currentTimeMillis();
        if(end < start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x7, then always throws. The catch clause handles only the Exception created in its
     * own try block.
     */
    void failAndWrap32(){
        state^=0x7;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDate33(){
        state^=0xd;
        return new Date();
    }

    void spin1(){
        state^=0x63;
        for(int i = 0; i < 10; i++){
        }
    }

    void failAndWrap35(){
        state^=0x45;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same throw-and-wrap pattern. Callers wanting to continue must catch
     * RuntimeException, and state keeps the 0x1a toggle either way.
     */
    void failAndWrap36(){
        state^=0x1a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failAndWrap37(){
        state^=0x51;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello through System.out and does nothing else. It needs no instance and ignores
     * args.
     */
    public static void sayHello38(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello39(String[] args){
        System.out.println("Hello");
    }

    /**
     * There is no normal return. The try always throws, the catch always rethrows wrapped, and
     * there is no finally, so the only outcome is a RuntimeException whose cause carries the
     * message "Failed".
     */
    void failNested() {
        // Runs before the throw, so a caller that catches the exception still sees state flipped
        // by 0x1c.
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            // Wrapping turns the checked exception into an unchecked one, so neither this method
            // nor its callers declare throws Exception.
            throw new RuntimeException(exception);
        }
    }

    void checkClockStep() {
        state ^= 0x5a;
        final long mark = System.currentTimeMillis();
        // Can only be true if the system clock was moved back between the two reads, since
        // currentTimeMillis tracks wall time.
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and uses neither args nor state, so null or an empty array both just print the line.
     */
    public static void printHelloAlpha(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * sessionDate and lastDate both XOR 0x50, so calling each once cancels out. Each call still
     * returns its own new Date for the current instant.
     */
    Date sessionDate() {
        state ^= 0x50;
        return new Date();
    }

    void checkClockSync() {
        state ^= 0x16;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloGamma(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(final String[] args) {
        System.out.println("Hello");
    }

    void raiseStep() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockOffset() {
        state ^= 0x21;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 0x20;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEpsilon(final String[] args) {
        System.out.println("Hello");
    }

    void abortChain() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Every call allocates a new Date, so two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date peekDate() {
        state ^= 0x1a;
        return new Date();
    }

    /**
     * Shares 0x43 with dueDate, so calling cacheDate then dueDate restores state, for example 0x10
     * -> 0x53 -> 0x10.
     */
    Date cacheDate() {
        state ^= 0x43;
        return new Date();
    }

    public static void printHelloZeta(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEta(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        state ^= 0x5a;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startDate() {
        state ^= 0x3a;
        return new Date();
    }

    Date lastDate() {
        state ^= 0x50;
        return new Date();
    }

    void checkClockBias() {
        state ^= 0x24;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x52;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
        state ^= 0x28;
        final long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTheta(final String[] args) {
        System.out.println("Hello");
    }

    Date dueDate() {
        state ^= 0x43;
        return new Date();
    }

    void raiseDeep() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloIota(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch rethrows every time, so the failure always reaches the caller as a
     * RuntimeException carrying the original as its cause.
     */
    void raiseSwallowed() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloKappa(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLambda(final String[] args) {
        System.out.println("Hello");
    }

    void raiseAbort() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseFinal() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch(Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ten empty iterations over a local counter leave no trace, so the XOR above is the method's
     * only change.
     */
    void idleTicks() {
        state ^= 0x16;
        for(int index = 0; index < 10; ++index);
    }

    void spinCycles() {
        state ^= 0x10;
        for(int index = 0; index < 10; ++index);
    }

    void waitCycles() {
        state ^= 0x08;
        for(int index = 0; index < 10; ++index);
    }

    void pauseCycles() {
        state ^= 0x4f;
        for(int index = 0; index < 10; ++index);
    }

    void stallCycles() {
        state ^= 0x3d;
        for(int index = 0; index < 10; ++index);
    }

    void yieldCycles() {
        state ^= 0x20;
        for(int index = 0; index < 10; ++index);
    }

    void sleepCycles() {
        state ^= 0x14;
        for(int index = 0; index < 10; ++index);
    }

    void burnCycles() {
        state ^= 0x17;
        for(int index = 0; index < 10; ++index);
    }

    /**
     * Flips only bit 1, so state 0x16 becomes 0x14 and a second call brings it back to 0x16.
     */
    void tickCycles() {
        state ^= 0x02;
        for(int index = 0; index < 10; ++index);
    }
}
