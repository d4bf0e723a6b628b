/*
 * Defines an Android screen that inflates a single layout on creation and otherwise hands each
 * lifecycle, touch and key callback to the superclass, surrounding it with NBS instrumentation
 * calls. Alongside it sit the same filler routines as in the other classes. Each routine XORs a
 * constant into the private seed field before throwing, looping, timing or returning a Date, and
 * onCreate also XORs into seed. None of the lifecycle or input overrides calls those routines, so
 * what the screen shows rests on the layout and the superclass.
 */
package com.elvedor.android.mmjy.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

/**
 * The annotation marks the class for the NBS instrumentation library. Most lifecycle overrides
 * below pair a begin call before super with an end call after. onStop and the two input handlers
 * instead make one report before delegating.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The begin hook runs before super.onCreate and the end hook after setContentView, so the
    	// span between them covers both superclass setup and layout inflation. Moving
    	// setContentView after the end hook would leave inflation outside that span.
    	NBSAppInstrumentation.activityCreateBeginIns(this);
    	seed ^= 0x56;
        super.onCreate(savedInstanceState);
        // The only view setup in the class; the layout name is used as it stands in the generated
        // R class.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_aqunbb1);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    /**
     * Changes seed and then always throws a RuntimeException wrapping an Exception with message
     * Failed. No callback in this activity calls it, so any caller has to catch that exception
     * itself.
     */
    void throwFailureOne(){
		seed ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date newTimestampOne() {
		seed ^= 0x0f;
		return new Date();
	}
	void throwFailureTwo(){
		seed ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureThree(){
		seed ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Reads the clock once into firstTime, then takes a separate new reading for each of the two
	 * comparisons. With readings 500, 500, 501 neither of the first two tests holds, and the
	 * forward message prints.
	 */
	void checkClockOrderOne(){
		seed ^= 0x50;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	void checkClockOrderTwo(){
		seed ^= 0x2e;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailureFour(){
		seed ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	void throwFailureFive(){
		seed ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	void throwFailureSix(){
		seed ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date newTimestampTwo() {
		seed ^= 0x5c;
		return new Date();
	}
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	void throwFailureSeven(){
		seed ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrderThree(){
		seed ^= 0x64;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	void throwFailureEight(){
		seed ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date newTimestampThree() {
		seed ^= 0x64;
		return new Date();
	}
	void checkClockOrderFour(){
		seed ^= 0x42;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The empty ten-step loop leaves only the seed change; spinLoopSeven through spinLoopNine work
	 * the same way.
	 */
	void spinLoopSix(){
		seed ^= 0x57;
		for(int i = 0; i < 10; i++){}
	}
	void checkClockOrderFive(){
		seed ^= 0x05;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void spinLoopSeven(){
		seed ^= 0x37;
		for(int i = 0; i < 10; i++){}
	}
	void throwFailureNine(){
		seed ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}
	void spinLoopEight(){
		seed ^= 0x02;
		for(int i = 0; i < 10; i++){}
	}
	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}
	Date newTimestampFour() {
		seed ^= 0x38;
		return new Date();
	}
	void checkClockOrderSix(){
		seed ^= 0x4f;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}
	void spinLoopNine(){
		seed ^= 0x29;
		for(int i = 0; i < 10; i++){}
	}
	void checkClockOrderSeven(){
		seed ^= 0x43;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Shared by onCreate and every filler method; it starts at 0 and is only ever XORed. Example:
	 * onCreate gives 0x56, then spinLoopSix gives 0x56 ^ 0x57 = 0x01. newTimestampThree,
	 * checkClockOrderThree and throwFailureNine all use 0x64, so any two of them cancel.
	 */
	private int seed;
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch event is passed to the gesture instrument before normal dispatch. The return
		// value is whatever super.dispatchTouchEvent returns, so that call alone decides whether
		// the event counts as consumed.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	void spinLoopOne(){
		seed ^= 0x2a;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopTwo(){
		seed ^= 0x2b;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopThree(){
		seed ^= 0x33;
		for(int i = 0; i < 10; i++){}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent ev) {
		// Only the key code is reported, not the KeyEvent itself; the result still comes from
		// super.onKeyDown.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, ev);
	}
	void spinLoopFour(){
		seed ^= 0x4a;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopFive(){
		seed ^= 0x63;
		for(int i = 0; i < 10; i++){}
	}
	@Override
	public void onRestart() {
		// Same begin, super, end bracketing as onCreate, and onResume and onStart below follow it.
		// Each hook pair therefore surrounds only the superclass callback.
		NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart() {
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		// Unlike the other lifecycle overrides, onStop makes a single activityStop call with the
		// activity before super.onStop, and there is no matching end call.
		NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}

}
