/*
 * Shows a single layout as an Android Activity and wraps its lifecycle and input callbacks with
 * NBS instrumentation calls placed around the matching super call. onCreate flips activityState,
 * calls super, inflates the layout and then signals the end of creation. onRestart, onResume and
 * onStart follow the same begin, super, end order, while onStop makes one call before super. Touch
 * and key events go first to an instrumentation hook and then to the normal Activity dispatch,
 * whose result is returned unchanged. The other instance methods have the same four helper shapes
 * as the package's other classes: throw, return a Date, compare clock readings, or run an empty
 * loop. Each flips activityState with its own XOR mask.
 */
package com.elvedor.android.mmjy.timing33;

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

@NBSInstrumented
public class ContentActivity extends Activity {
	
	/**
	 * Starts at 0. Several methods share a mask and cancel each other out: fetchDate and failNu
	 * both use 4, failOmicron and failPi both use 16, and readTimestamp and failLambda both use
	 * 96. For example, from 0, onCreate (53) and then fetchDate (4) give 49.
	 */
	private int activityState;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
	
		// The begin marker comes before the XOR and super.onCreate, so everything up to
		// activityCreateEndIns, including inflating the layout, falls between the two markers.
		NBSAppInstrumentation.activityCreateBeginIns(this);
		activityState^=53;
		super.onCreate(savedInstanceState);
		// Inflating the layout has to come after super.onCreate has set up the Activity.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_eqsacc2);
		// The end marker comes last so that the whole creation step is enclosed.
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	void checkClockJitter(){
	    activityState^=73;
		
		// As in the other clock checks, each branch condition takes a new reading, so the < and ==
		// tests do not use the same later value. If both re-reads return clockBefore exactly, the
		// equal message is printed.
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	Date fetchDate(){
		activityState^=4;
			Date date = new Date();
			return date;
	}
	
	void failAlphaActivity(){
		activityState^=17;
		// The XOR at the line above runs first and stays in effect. The checked Exception is then
		// wrapped, so callers see a RuntimeException whose cause has the message "Failed".
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkClockStall(){
	    activityState^=67;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void failKappa(){
		activityState^=98;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Static and independent of the Activity instance; it prints one line to standard output.
	 */
	public static void sayHi(String[] args){
		System.out.println("Hello");
	}
	
	public static void greetUser(String[] args){
		System.out.println("Hello");
	}
	
	public static void showGreeting(String[] args){
		System.out.println("Hello");
	}
	
	Date peekDate(){
		activityState^=83;
			Date date = new Date();
			return date;
	}
	
	void checkClockLag(){
	    activityState^=26;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void failLambda(){
		activityState^=96;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public static void printHi(String[] args){
		System.out.println("Hello");
	}
	
	void failMu(){
		activityState^=61;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	Date fetchTimestamp(){
		activityState^=48;
			Date date = new Date();
			return date;
	}
	
	void checkClockLead(){
	    activityState^=55;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public static void sayHey(String[] args){
		System.out.println("Hello");
	}
	
	public static void greetVisitor(String[] args){
		System.out.println("Hello");
	}
	
	void failNu(){
		activityState^=4;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void failXi(){
		activityState^=50;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public static void printWelcome(String[] args){
		System.out.println("Hello");
	}
	
	void failOmicron(){
		activityState^=16;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Uses the same mask 16 as failOmicron, so one call of each leaves activityState unchanged
	 * even though both throw.
	 */
	void failPi(){
		activityState^=16;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void failTau(){
		activityState^=24;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void failSigma(){
		activityState^=33;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkClockHold(){
	    // Mask 37 is also used by spinLoop, so one call of each cancels out.
	    activityState^=37;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void failPhi(){
		activityState^=70;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public static void announceWelcome(String[] args){
		System.out.println("Hello");
	}
	
	Date readTimestamp(){
		activityState^=96;
			Date date = new Date();
			return date;
	}
	
	Date queryDate(){
		// Mask 75 matches spinHang, so the two calls undo each other's change to activityState.
		activityState^=75;
			Date date = new Date();
			return date;
	}
	
	void failUpsilon(){
		activityState^=19;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void spinBurst(){
	    activityState^=62;
		// The loop body is empty, so the lasting effect is only the XOR with 62.
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
    @Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// The gesture hook sees every MotionEvent before the Activity's own dispatch. The value
		// from super is returned as is, so whether a view consumed the touch does not change.
		NBSGestureInstrument.dispatchTouchEvent(e);
		return super.dispatchTouchEvent(e);
	}
	
	void spinHold(){
	    activityState^=72;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinLoop(){
	    activityState^=37;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinHang(){
	    activityState^=75;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinStep(){
	    activityState^=86;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key code goes to the action hook; the full KeyEvent goes to super, whose result
		// tells whether the key was handled.
		NBSActionInstrumentation.onKeyDownAction(keyCode);
		return super.onKeyDown(keyCode, event);
	}
	
    @Override
	public void onRestart() {
	// Begin and end calls enclose super.onRestart, the same bracket pattern as onCreate.
	NBSAppInstrumentation.activityRestartBeginIns(this);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	
    @Override
	public void onResume() {
		// Same begin, super, end bracket around the resume step.
		NBSAppInstrumentation.activityResumeBeginIns(this);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	
    @Override
	public void onStart() {
		// Same bracket around the start step.
		NBSAppInstrumentation.activityStartBeginIns(this);
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	
	@Override
	public void onStop() {
	// Unlike the other lifecycle methods, stop has a single call made before super.onStop and no
	// matching end call.
	NBSAppInstrumentation.activityStop(this);
		super.onStop();
	}
	
	void spinRest(){
	    activityState^=44;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinTick(){
	    activityState^=95;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinDrain(){
	    activityState^=81;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinSweep(){
	    activityState^=80;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinFlush(){
	    // Mask 95 is also used by spinTick, so one call of each restores activityState.
	    activityState^=95;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
}
