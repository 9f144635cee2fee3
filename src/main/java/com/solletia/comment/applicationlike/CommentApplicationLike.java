/*
 * Registers a CommentServiceImpl with the shared ComponentManager when onCreate runs, and removes
 * that same entry when onStop runs.
 */
package com.solletia.comment.applicationlike;

import com.solletia.comment.implService.CommentServiceImpl;
import com.solletia.component.componentlib.applicationlike.IApplicationLike;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.componentservice.service.CommentService;

public class CommentApplicationLike implements IApplicationLike {

    ComponentManager mComponentManager = ComponentManager.getInstance();

    @Override
    public void onCreate() {
        // The key is the interface's simple name, so any lookup or removal must use exactly this
        // string.
        mComponentManager.addService(CommentService.class.getSimpleName(), new CommentServiceImpl());
    }

    @Override
    public void onStop() {
        mComponentManager.removeService(CommentService.class.getSimpleName());
    }
}
