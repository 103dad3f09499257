// Stand-in for MindOrks' ExpandablePlaceHolderView (library not served by any registry): a
// RecyclerView fed with annotated item objects through addView(Object). Each object's class names
// its layout (@Layout); @View fields receive the child views, @Click methods are bound to clicks
// and @Resolve methods run after binding. A class marked @Parent starts a group: the items added
// after it are its children, shown only while the parent is expanded (tap on the @Toggle view, or
// on the whole parent row when it has none; @Expand/@Collapse methods are then called).
package com.mindorks.placeholderview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.expand.Collapse;
import com.mindorks.placeholderview.annotations.expand.Expand;
import com.mindorks.placeholderview.annotations.expand.Parent;
import com.mindorks.placeholderview.annotations.expand.SingleTop;
import com.mindorks.placeholderview.annotations.expand.Toggle;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ExpandablePlaceHolderView extends RecyclerView {

    private final List<Group> groups = new ArrayList<>();
    private final List<Object> shown = new ArrayList<>();
    private final ItemAdapter itemAdapter = new ItemAdapter();

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(itemAdapter);
    }

    /** Adds a parent (class marked @Parent) or a child of the last parent added. */
    public <T> ExpandablePlaceHolderView addView(T resolver) {
        if (resolver.getClass().isAnnotationPresent(Parent.class) || groups.isEmpty()) {
            groups.add(new Group(resolver));
        } else {
            groups.get(groups.size() - 1).children.add(resolver);
        }
        refresh();
        return this;
    }

    private void refresh() {
        shown.clear();
        for (Group group : groups) {
            shown.add(group.item);
            if (group.expanded || !group.item.getClass().isAnnotationPresent(Parent.class)) {
                shown.addAll(group.children);
            }
        }
        itemAdapter.notifyDataSetChanged();
    }

    private void toggle(Group group) {
        if (!group.expanded && group.item.getClass().isAnnotationPresent(SingleTop.class)) {
            for (Group other : groups) {
                if (other != group && other.expanded) {
                    other.expanded = false;
                    invokeAll(other.item, Collapse.class);
                }
            }
        }
        group.expanded = !group.expanded;
        invokeAll(group.item, group.expanded ? Expand.class : Collapse.class);
        refresh();
    }

    private Group groupOf(Object item) {
        for (Group group : groups) {
            if (group.item == item) {
                return group;
            }
        }
        return null;
    }

    private static void invokeAll(Object target, Class<? extends Annotation> annotation) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(annotation)) {
                invoke(method, target);
            }
        }
    }

    private static void invoke(Method method, Object target) {
        try {
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    private static class Group {
        final Object item;
        final List<Object> children = new ArrayList<>();
        boolean expanded;

        Group(Object item) {
            this.item = item;
        }
    }

    private class ItemAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            Layout layout = shown.get(position).getClass().getAnnotation(Layout.class);
            if (layout == null) {
                throw new IllegalStateException(shown.get(position).getClass() + " has no @Layout");
            }
            return layout.value();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final Object item = shown.get(position);
            View root = holder.itemView;
            View toggleView = null;
            try {
                for (Field field : item.getClass().getDeclaredFields()) {
                    int id = 0;
                    com.mindorks.placeholderview.annotations.View view =
                            field.getAnnotation(com.mindorks.placeholderview.annotations.View.class);
                    Toggle toggle = field.getAnnotation(Toggle.class);
                    if (view != null) {
                        id = view.value();
                    } else if (toggle != null) {
                        id = toggle.value();
                    }
                    if (id != 0) {
                        field.setAccessible(true);
                        field.set(item, root.findViewById(id));
                    }
                    if (toggle != null) {
                        toggleView = root.findViewById(toggle.value());
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            for (final Method method : item.getClass().getDeclaredMethods()) {
                Click click = method.getAnnotation(Click.class);
                if (click != null && root.findViewById(click.value()) != null) {
                    root.findViewById(click.value()).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            invoke(method, item);
                        }
                    });
                }
            }
            final Group group = groupOf(item);
            if (group != null && item.getClass().isAnnotationPresent(Parent.class)) {
                (toggleView != null ? toggleView : root).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(group);
                    }
                });
            }
            invokeAll(item, Resolve.class);
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
