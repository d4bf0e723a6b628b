/*
 * Keeps one private int that every instance method XORs with its own constant, plus static methods
 * at the end that print a greeting. The instance methods come in four groups. There are throwers
 * that always end in a wrapped exception, ten-pass loops with empty bodies, Date getters that
 * return the current time, and clock checks that read the time three times and print how it
 * compares. Nothing reads the int and no method calls another, so the methods can run in any
 * order. Because XOR is commutative, only whether each method ran an even or odd number of times
 * decides the final value.
 */
package com.elvedor.android.mmjy.tikkao14;

import java.util.Date;

public class FailureRunner {

    /**
     * Zero in a new instance and altered only by XOR. Matching constants cancel: abortFailure and
     * watchClock both use 0x29, stampDate and tickLoop 0x19, cycleLoop and probeClock 0x1c.
     */
    private int mask;
    
    /**
     * Cannot complete normally; every call ends in a RuntimeException.
     */
    void raiseFailure()
    {
    
    	// Applied before the throw, so from 0 the mask holds 0x25 after the failed call.
    	this.mask ^= 0x25;
    
    	try
    	{
    	
    		// This checked exception never leaves the method itself; the catch below takes it at
    		// once.
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		// The wrapper needs no throws clause and keeps the checked exception as its cause, so
    		// a caller can still see "Failed" through getCause().
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void triggerFailure()
    {
    
    	this.mask ^= 0x58;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void throwFailure()
    {
    
    	this.mask ^= 0x32;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void forceFailure()
    {
    
    	this.mask ^= 0x50;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void abortFailure()
    {
    
    	// Same constant as watchClock, so one call of each leaves the mask unchanged even though
    	// this one throws.
    	this.mask ^= 0x29;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    
    
    void causeFailure()
    {
    
    	this.mask ^= 0x53;
    
    	try
    	{
    	
    		throw new Exception("Failed");
    	
    	}
    
    	catch (Exception e)
    	{
    	
    		throw new RuntimeException(e);
    	
    	}
    
    }

    
    

    

    /**
     * Ten empty passes with i from 0 to 9; the XOR with 0x64 is the only effect.
     */
    void runLoop() {
    
    	this.mask ^= 0x64;
    
    	int counter = 10;
    
    	// counter is the upper bound rather than a running tally; i does the counting, and a bound
    	// of 0 would skip the body.
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void countLoop() {
    
    	this.mask ^= 0x4c;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void iterateLoop() {
    
    	this.mask ^= 0x24;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void pumpLoop() {
    
    	this.mask ^= 0x37;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void cycleLoop() {
    
    	this.mask ^= 0x1c;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void tickLoop() {
    
    	// 0x19 matches stampDate, so calling both from 0 gives 0x19 ^ 0x19 = 0.
    	this.mask ^= 0x19;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void stepLoop() {
    
    	this.mask ^= 0x35;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void spinLoop() {
    
    	// Shares no constant with another method here; from 0 a single call leaves 0x48.
    	this.mask ^= 0x48;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    void sweepLoop() {
    
    	// The last of the loop group; like the others it makes ten empty passes.
    	this.mask ^= 0x2d;
    
    	int counter = 10;
    
    	for (int i = 0; i < counter; i++)
    	{
    	
    		
    	
    	}
    
    }

    

    /**
     * Each call makes its own Date for the current millisecond, so changes a caller makes to it do
     * not reach other results.
     */
    Date timestampDate() {
    
    	this.mask ^= 0x18;
    
    	return new Date();
    
    }

    Date nowDate() {
    
    	this.mask ^= 0x5b;
    
    	return new Date();
    
    }

    Date currentDate() {
    
    	this.mask ^= 0x49;
    
    	return new Date();
    
    }

    Date snapshotDate() {
    
    	this.mask ^= 0x1f;
    
    	return new Date();
    
    }

    Date stampDate() {
    
    	// One call of this and one of tickLoop cancel in the mask, since both use 0x19.
    	this.mask ^= 0x19;
    
    	return new Date();
    
    }

    Date readDate() {
    
    	// From 0 this leaves 0x47; after timestampDate's 0x18 it leaves 0x18 ^ 0x47 = 0x5f.
    	this.mask ^= 0x47;
    
    	return new Date();
    
    }

    

    /**
     * Stores one reading in startTime and takes a fresh reading inside each comparison, so the
     * branches test different moments.
     */
    void checkClock() {
    
    	this.mask ^= 0x27;
    
    	long startTime = System.currentTimeMillis();
    
    	// The wall clock can be set back, so the first test can pass. With startTime 2000, reads
    	// of 2001 and then 2001 skip both tests and print the forward message, and a read of 2000
    	// in the second test prints "Time stood still!".
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void pollClock() {
    
    	this.mask ^= 0x13;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void scanClock() {
    
    	this.mask ^= 0x10;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void inspectClock() {
    
    	this.mask ^= 0x3a;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void trackClock() {
    
    	this.mask ^= 0x2e;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void watchClock() {
    
    	// Uses 0x29 like abortFailure, so running each once restores the mask.
    	this.mask ^= 0x29;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void recheckClock() {
    
    	this.mask ^= 0x0d;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void verifyClock() {
    
    	this.mask ^= 0x0e;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void sampleClock() {
    
    	// Has the same three-read comparison as checkClock; only the constant 0x39 differs.
    	this.mask ^= 0x39;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    void probeClock() {
    
    	// Applies 0x1c like cycleLoop, so the pair cancels in the mask.
    	this.mask ^= 0x1c;
    
    	long startTime = System.currentTimeMillis();
    
    	if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");}
    
    	else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");}
    
    	else {System.out.println("Ok, time still moving forward");}
    
    }

    /**
     * Ignores args, so null is accepted, and writes "Hello" and a newline to standard output.
     */
    public static void greetAlpha(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetBeta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetGamma(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetDelta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetEpsilon(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetZeta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    public static void greetEta(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    /**
     * Same output as greetEta; the args array is never read.
     */
    public static void greetEta2(String[] args)  {
    	
    	System.out.println("Hello");
    }

    
    /**
     * Last of the greet methods; it prints the same fixed line as greetGamma and touches no
     * instance state.
     */
    public static void greetGamma2(String[] args)  {
    	
    	System.out.println("Hello");
    }

}
