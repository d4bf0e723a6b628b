/*
 * Groups small instance methods that each first XOR a fixed constant into the private checksum.
 * Each then does one of four things: sample the system clock and print which way it moved, throw a
 * checked Exception and rethrow it wrapped in a RuntimeException, return a new Date, or run an
 * empty ten-pass loop. The static methods only print Hello and never reach checksum. No method
 * reads another's result. The only shared state is checksum, whose value depends on which methods
 * ran and how often, not on their order, because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Starts at 0 for each instance. Each XOR toggles bits, so an even number of calls to one
     * method leaves no trace: calling currentDate twice flips 0xf in and then out again. The ^= is
     * a plain read-modify-write with no locking.
     */
    private int checksum;
    void checkClockOrder() {
        checksum ^= 0x44;
        // start is the baseline. The tests below each take a fresh reading, so the branch depends
        // on wall-clock time, which can step backwards if the system clock is set back.
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failAndWrap() {
        // The XOR happens before the throw, so the checksum change persists even though the method
        // never returns normally.
        checksum ^= 0x1e;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            // The caught Exception becomes the cause, so getCause() on what the caller receives
            // returns the original with message Failed. Callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 0xf;
        // Each call builds a new Date holding the current time to the millisecond. Callers get
        // their own object, so changing it does not affect later results.
        return (new Date());
    }

    Date nowStamp() {
        checksum ^= 0x29;
        return (new Date());
    }

    /**
     * Static, so it cannot reach the instance checksum. args is never read, so any value,
     * including null, gives the same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        checksum ^= 0x59;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void failQuietly() {
        checksum ^= 0x21;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void verifyClockOrder() {
        checksum ^= 0x8;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        checksum ^= 0x57;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void raiseError() {
        checksum ^= 0x27;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    Date timeStamp() {
        // Uses 0x11, the same constant as throwIllegal, so one call to each cancels out: c ^ 0x11
        // ^ 0x11 == c.
        checksum ^= 0x11;
        return (new Date());
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 0x50;
        return (new Date());
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        checksum ^= 0x41;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void failFast() {
        // Shares 0x60 with spinOnce, so one call of each leaves checksum unchanged.
        checksum ^= 0x60;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 0x42;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void rethrowFailure() {
        checksum ^= 0x37;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x38;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void exceptionWrap() {
        checksum ^= 0x3e;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }

    }

    void throwIllegal() {
        checksum ^= 0x11;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }

    }

    Date dateNow() {
        checksum ^= 0x51;
        return (new Date());
    }

    void checkClockProgress() {
        checksum ^= 0x34;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        checksum ^= 0x49;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void raiseOnFailure() {
        checksum ^= 0x46;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }

    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        checksum ^= 0x4c;

        return (new Date());
    }

    void compareClockTicks() {
        checksum ^= 0x43;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        checksum ^= 0x39;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void displayText(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void spinOnce() {
        checksum ^= 0x60;

        // The body is empty: j runs from 0 to 9 with no effect, so the XOR above is the method's
        // only lasting change.
        for (int j=0;j<10;j++){
        }
    }

    void checkClockChange() {
        checksum ^= 0x5;

        for (int j=0;j<10;j++){
        }
    }

    void idleSpin() {
        checksum ^= 0x4c;

        for (int j=0;j<10;j++){
        }
    }

    void pauseLoop() {
        checksum ^= 0x16;

        for (int j=0;j<10;j++){
        }
    }

    void waitLoop() {
        checksum ^= 0x5a;

        for (int j=0;j<10;j++){
        }
    }
}
