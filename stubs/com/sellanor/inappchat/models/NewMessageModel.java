// Stand-in for the in-app chat SDK's incoming message (NewMessageModel); the app reads nothing from it.
package com.sellanor.inappchat.models;

public class NewMessageModel {
}
